// Stand-in for the stickyheaders library (not served): a vertical list whose header items would stick; the app's items are no header type, so it lays out as a plain list.
package com.brandongogetap.stickyheaders;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;

public class StickyLayoutManager extends LinearLayoutManager {

    private final StickyHeaderHandler headerHandler;
    private boolean elevateHeaders;

    public StickyLayoutManager(Context context, StickyHeaderHandler headerHandler) {
        super(context);
        this.headerHandler = headerHandler;
    }

    public void elevateHeaders(boolean elevateHeaders) {
        this.elevateHeaders = elevateHeaders;
    }
}
