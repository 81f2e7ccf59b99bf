// Stand-in for the ad mediation SDK: its logger, writing to android.util.Log under its own name.
package com.ads.mediation.logging;

import android.util.Log;

public enum Logger {
    INTERNAL;

    public void log(String message) {
        Log.i(name(), message);
    }
}
