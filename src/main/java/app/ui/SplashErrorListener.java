package app.ui;

import b.a.b.q;
import b.a.b.u;

import com.valronix.kidsvideodiana.SplashActivity;

/**
 * Request errors are ignored, and the activity argument is not kept.
 */
public class SplashErrorListener implements q.a_2 {
    public SplashErrorListener(SplashActivity activity) {
        
    }

    @Override
    public void a(u error) {

    }
}
