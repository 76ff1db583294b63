package com.dalnovex.majorcineplex.view.custom;

import android.content.Context;
import android.widget.MediaController;

/** The trailer's MediaController on the old movie details screen. */
public class FullScreenMediaController extends MediaController {
    public FullScreenMediaController(Context context) {
        super(context);
    }
}
