/*
 * Reads a stream to its end in chunks of up to 4096 bytes, closes it, then decodes all the bytes
 * as UTF-8 at once, so a multi-byte character split across two chunks still decodes whole.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a whole response stream as text.
 */
public class JsonLoader {
    public static final String TAG = "JsonLoader";

    public String load(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = is.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        is.close();
        return out.toString("UTF-8");
    }
}
