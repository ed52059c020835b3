/*
 * Base layout for end pages that passes completion events to at most one listener. Subclasses call
 * notifyEndPage or notifyEndPageWithResult, and each call does nothing while no listener is set.
 */
package com.pw.inner.endpage;

import android.content.Context;
import android.widget.RelativeLayout;

import com.pw.inner.base.util.touch.DownloadState;

public abstract class EndPageLayout extends RelativeLayout {

    public EndPageListener endpageListener;
    public int pageType;

    public EndPageLayout(Context context) {
        // When no page type is given, pageType is set to -1.
        this(context, -1);
    }

    public EndPageLayout(Context context, int pageType) {
        super(context);
        this.pageType = pageType;
    }

    public void notifyEndPage() {
        // Reading the field once into a local means a concurrent setEndpageListener(null) between
        // the check and the call cannot cause a NullPointerException.
        EndPageListener endpageListener = this.endpageListener;
        if (endpageListener != null) {
            endpageListener.onEndPage();
        }
    }

    public void notifyEndPageWithResult(String result) {
        EndPageListener endpageListener = this.endpageListener;
        if (endpageListener != null) {
            // The result flag is always true here. The state sent is whatever
            // DownloadState.current() returns at the moment of this call.
            endpageListener.onPageResult(result, DownloadState.current(), true);
        }
    }

    public void setEndpageListener(EndPageListener endpageListener) {
        this.endpageListener = endpageListener;
    }

    public interface EndPageListener {
        void onPageResult(String info, DownloadState state, boolean result);

        void onEndPage();
    }
}
