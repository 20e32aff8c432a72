/*
 * Stand-in for part of the Firebase Realtime Database client, which is not served here.
 * The default app, with its options and its components.
 */
package b.d.b;

import android.app.ActivityThread;
import android.app.Application;

import b.d.b.i.h;

public final class a_2 {

    /**
     * The app's options: c is the database URL, g the project id.
     */
    public static final class Options {
        public final String c;
        public final String g;

        public Options(String databaseUrl, String projectId) {
            c = databaseUrl;
            g = projectId;
        }
    }

    public static final class Components {
        private final h database;

        Components(a_2 app) {
            database = new h(app);
        }

        public <T> T a(Class<T> type) {
            return type.isInstance(database) ? type.cast(database) : null;
        }
    }

    private static a_2 defaultApp;

    public final Options c_3;
    public final Components d_3;

    a_2(Options options) {
        c_3 = options;
        d_3 = new Components(this);
    }

    /**
     * The default app. On a device the library sets it up at start-up through a content provider;
     * here it is set up on first use, from the running application's resources, as google-services
     * values give them.
     */
    public static synchronized a_2 b() {
        if (defaultApp == null) {
            Application application = ActivityThread.currentApplication();
            int url = application.getResources().getIdentifier("firebase_database_url", "string", application.getPackageName());
            defaultApp = new a_2(new Options(url == 0 ? null : application.getString(url), null));
        }
        return defaultApp;
    }

    /**
     * Checks that the app is usable; an app is never deleted here.
     */
    public void a() {
    }
}
