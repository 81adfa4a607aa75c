/*
 * Takes the string extra from the starting intent, parses it into a Uri, hands it to the layout's
 * VideoView and starts playback at once, all inside onCreate.
 */
package com.Zalmefen.XVCall7.CallX77;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

/** The call screen: plays the clip whose address came under the extra "Random". */
public class Call_KK extends Activity {

    public VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, or findViewById finds no R.id.video and the next line
        // fails.
        setContentView(R.layout.call_kk);
        videoView = (VideoView) findViewById(R.id.video);
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("Random")));
        videoView.start();
    }
}
