/*
 * Contract for one preview page: it starts loading, reports its LoadState through queries and a
 * listener, and supplies its view.
 */
package com.seltevio.files.ui.preview;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface PreviewItem {

    enum LoadState {
        NEW, LOADING, LOADED_SUCCESSFULLY, LOAD_FAILED;
    }

    void startLoading();

    boolean isLoading();

    boolean isLoaded();

    boolean isDisplayed();

    boolean hasFailed();

    View getView();

    void setStateListener(Function1<? super LoadState, Unit> listener);

}
