package o.chappme.chapp.android.ui.host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.config.ServerConfig;
import o.chappme.chapp.android.Chapp;
import stubs.server.StubServer;

/** The README's start: the stub server on loopback, then Chapp and HostActivity; the first screen goes to target/start.png. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Chapp.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    @org.junit.Before
    public void deviceStart() throws Exception {
        DeviceStart.start();
    }

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        System.setProperty(ServerConfig.API_URL_PROPERTY, server.baseUrl());
        System.setProperty(ServerConfig.SOCKET_URL_PROPERTY, server.socketUrl());
        System.setProperty(ServerConfig.MEDIA_URL_PROPERTY, server.mediaUrl());
        try {
            HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
            ShadowLooper.idleMainLooper();
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File(System.getProperty("chapp.png", "target/start.png"));
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("start screen saved: " + out.getAbsolutePath());
        } finally {
            server.shutdown();
        }
    }
}
