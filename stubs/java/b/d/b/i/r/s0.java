/*
 * Stand-in for part of the Firebase Realtime Database client, which is not served here.
 * The event manager: every registration, filed under its query's registration.
 */
package b.d.b.i.r;

import java.util.HashMap;
import java.util.List;

public class s0 {
    public static final s0 b = new s0();

    public final HashMap<i, List<i>> a = new HashMap<>();
}
