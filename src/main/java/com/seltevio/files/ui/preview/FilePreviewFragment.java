/*
 * Shows a preview of one file given by Uri, with its details, a horizontal list of apps that can
 * open it and a launch button. The path comes from the arguments or the saved state. The fragment
 * then gets a ModelStore that the host activity retains under a per-fragment UUID, or creates one.
 * It sets the path on that store and listens to it. When the store reports the file, ModelListener
 * takes the FileItem, watches it for changes, fills the app list and attaches a preview built by
 * the factory. The touch helpers let a caller test whether a gesture falls on the content or at a
 * scroll edge.
 */
package com.seltevio.files.ui.preview;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltevio.access.utils.PLog;
import com.seltevio.files.ui.FilesFragment;
import com.seltevio.files.ui.OpenWithAdapter;
import com.seltevio.files.ui.filesmodel.AppModel;
import com.seltevio.files.ui.filesmodel.FileItem;
import com.seltevio.files.ui.filesmodel.FsItem;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsParam;
import unnamed.BoolRes;
import unnamed.FilesPasteHost;
import unnamed.LayoutRes;
import unnamed.ModelStore;
import unnamed.ResourceIds;
import unnamed.ViewUtils;

public class FilePreviewFragment extends FilesFragment implements FileItem.ChildObserver {

    private static final String TAG = "FilePreviewFragment";
    /**
     * Used both as the argument key and as the saved-state key, so recreation finds the path in
     * either place.
     */
    private static final String PATH_KEY = "FilePreviewFragment.PATH";
    /**
     * Only written to the saved state; the first creation has no UUID yet and makes one.
     */
    private static final String MODEL_UUID_KEY = "FilePreviewFragment.MODEL_UUID";
    /**
     * Registered with the store in onActivityCreated and removed in onDestroyView.
     */
    public final ModelListener modelListener = new ModelListener();
    public final OpenWithAdapter.ItemClickListener openWithListener = new OpenWithAdapter.ItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // The clicked position is used as an index into fileModel.getApps(), so it needs
            // fileModel to be loaded.
            AppModel model = fileModel.getApps().get(position);
            model.update();
            Analytics.getInstance().logEventWithParam(AnalyticsEvent.FILES_PREVIEW_OPEN_WITH, AnalyticsParam.NAME, model.getAppName());
        }
    };
    public Uri filePath;
    /**
     * Key of the retained ModelStore; keeping it across recreation lets the new fragment reuse the
     * same store.
     */
    public String modelUuid;
    public ModelStore modelStore;
    public ViewGroup previewContainer;
    public FileInfoView fileInfoView;
    public View previewView;
    public View noPreviewView;
    public PreviewItem currentPreview;
    public View progressView;
    public View contentView;
    public View bottomBar;
    public RecyclerView applicationsList;
    public LinearLayoutManager layoutManager;
    /**
     * Two-int scratch array shared by every ViewUtils.isPointInsideView call in the touch helpers.
     */
    public final int[] location = new int[2];
    public OpenWithAdapter applicationsAdapter;
    /**
     * Set once, by the first onLoaded that has a file, and cleared in onDestroyView.
     */
    public FileItem fileModel;
    public View launchButton;
    public PreviewFactory previewFactory;
    /**
     * Reset to false in onCreate; when true, transitions are replaced by a zero-duration
     * animation.
     */
    public boolean noAnimation;
    public FilesPasteHost modelStoreOwner;

    public static FilePreviewFragment newInstance(Uri path) {
        FilePreviewFragment fragment = new FilePreviewFragment();
        Bundle args = new Bundle();
        args.putParcelable(PATH_KEY, path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        PLog.i(TAG, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreate, so modelUuid and modelStoreOwner are already set here.
        previewFactory = getFilesHost().getPreviewFactory();
        // get the model store associated with this fragment
        modelStore = (ModelStore) modelStoreOwner.getRetained(modelUuid);
        // A null result means no store is retained under this UUID yet, as on first creation, so a
        // new one is made and stored under the key.
        if (modelStore == null) {
            modelStore = new ModelStore(getController().getBrowser());
            modelStoreOwner.putRetained(modelUuid, modelStore);
        }
        // The path is set on a reused store too, before the listener is registered.
        modelStore.setPath(filePath);
        modelStore.addListener(modelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PLog.i(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // A fresh fragment takes its path from the arguments written by newInstance and gets a
            // new random UUID.
            filePath = (Uri) requireArguments().get(PATH_KEY);
            modelUuid = UUID.randomUUID().toString();
        } else {
            // On recreation both values come from onSaveInstanceState, so the retained store is
            // found again.
            filePath = (Uri) savedInstanceState.get(PATH_KEY);
            modelUuid = savedInstanceState.getString(MODEL_UUID_KEY);
        }
        // The host activity must implement FilesPasteHost, or this cast throws ClassCastException.
        modelStoreOwner = (FilesPasteHost) requireActivity();
        noAnimation = false;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        PLog.i(TAG, "onCreateAnimation");
        if (noAnimation) {
            // An empty Animation subclass with duration 0 makes the transition end at once.
            Animation animation = new Animation() {
            };
            animation.setDuration(0);
            return animation;
        } else {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
    }

    public final void attachPreview() {
        // Detaching the old preview's listener and view keeps a replaced preview from toggling
        // views or refreshing state afterwards.
        if (currentPreview != null) {
            currentPreview.setStateListener(null);
            previewContainer.removeView(previewView);
            previewView = null;
        }
        // The factory may return null, and then no preview view is added.
        currentPreview = previewFactory.createPreview(fileModel);
        if (currentPreview != null) {
            previewView = currentPreview.getView();
            previewContainer.addView(previewView);
            // Kept hidden until the state listener reports LOADED_SUCCESSFULLY; any other state
            // keeps or makes it invisible.
            previewView.setVisibility(View.INVISIBLE);
            currentPreview.setStateListener(new Function1<PreviewItem.LoadState, Unit>() {
                @Override
                public Unit invoke(PreviewItem.LoadState state) {
                    boolean isPreviewAvailable = state == PreviewItem.LoadState.LOADED_SUCCESSFULLY;
                    previewView.setVisibility(isPreviewAvailable ? View.VISIBLE : View.INVISIBLE);
                    updateFileInfo();
                    updateNoPreviewMessage();
                    return null;
                }
            });
            currentPreview.startLoading();
        }
        // Also runs when the factory returned no preview, so the no-preview message can appear at
        // once.
        updateNoPreviewMessage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.fragment_file_preview, container, false);
    }

    public boolean isTouchInsidePreview(MotionEvent event) {
        // Each area counts only if its view is shown and the raw screen point lies inside it;
        // previewView is checked for null because it may not exist.
        boolean touchInsideApplicationsList = applicationsList.isShown() && ViewUtils.isPointInsideView(event.getRawX(), event.getRawY(), applicationsList, location);
        boolean touchInsidePreview = previewView != null && previewView.isShown() && ViewUtils.isPointInsideView(event.getRawX(), event.getRawY(), previewView, location);
        boolean touchInsideFileInfo = fileInfoView.isShown() && ViewUtils.isPointInsideView(event.getRawX(), event.getRawY(), fileInfoView, location);
        boolean touchInsideOpenWith = launchButton.isShown() && ViewUtils.isPointInsideView(event.getRawX(), event.getRawY(), launchButton, location);
        return touchInsideApplicationsList || touchInsidePreview || touchInsideFileInfo || touchInsideOpenWith;
    }

    // True when there is no preview, or the touch is on a hidden preview or one already scrolled to its bottom
    public boolean isTouchAtBottomEdge(MotionEvent event) {
        // A touch on the app list counts only when the list's last item is fully visible. For
        // example, with 5 apps and last fully visible position 4 the result is true; with position
        // 3 it is false.
        boolean isOfferedUpdate = ViewUtils.isPointInsideView(event.getRawX(), event.getRawY(), applicationsList, location);
        if (isOfferedUpdate) {
            int numOfApplications = applicationsAdapter.getItemCount();
            int lastItem = layoutManager.findLastCompletelyVisibleItemPosition();
            isOfferedUpdate = lastItem == numOfApplications - 1;
        }
        // Since && binds tighter than ||, this reads: no preview, or (touch inside the preview and
        // (it is not VISIBLE or cannot scroll down)); either case forces true.
        if (previewView == null || ViewUtils.isPointInsideView(event.getRawX(), event.getRawY(), previewView, location)
                && (previewView.getVisibility() != View.VISIBLE || !previewView.canScrollVertically(1))) {
            isOfferedUpdate = true;
        }
        return isOfferedUpdate;
    }

    // True when there is no preview, or the touch is on a hidden preview or one already scrolled to its top
    public boolean isTouchAtTopEdge(MotionEvent event) {
        boolean isOfferedUpdate = ViewUtils.isPointInsideView(event.getRawX(), event.getRawY(), applicationsList, location);
        if (isOfferedUpdate) {
            // A touch on the app list counts only when item 0 is fully visible, meaning the list
            // is scrolled to its start.
            int firstItem = layoutManager.findFirstCompletelyVisibleItemPosition();
            isOfferedUpdate = firstItem == 0;
        }
        if (previewView == null || ViewUtils.isPointInsideView(event.getRawX(), event.getRawY(), previewView, location)
                && (previewView.getVisibility() != View.VISIBLE || !previewView.canScrollVertically(-1))) {
            isOfferedUpdate = true;
        }
        return isOfferedUpdate;
    }

    @Override
    public void onDestroyView() {
        PLog.i(TAG, "onDestroyView: " + filePath.getLastPathSegment());
        super.onDestroyView();

        // fileModel is still null if the view is destroyed before the first load.
        if (fileModel != null)
            fileModel.removeChildObserver(this);

        modelStore.removeListener(modelListener);
        // During a configuration change the store stays retained for the recreated fragment;
        // otherwise it is released from the owner.
        if (!requireActivity().isChangingConfigurations()) {
            modelStoreOwner.removeRetained(modelUuid);
        }

        if (currentPreview != null) {
            currentPreview.setStateListener(null);
            currentPreview = null;
        }

        // View references are dropped because the view hierarchy is gone; they are set again in
        // onViewCreated and onLoaded.
        previewContainer = null;
        previewView = null;
        progressView = null;
        contentView = null;
        fileInfoView = null;
        bottomBar = null;
        applicationsList = null;
        applicationsAdapter = null;
        fileModel = null;
    }

    public final void updateBottomVisibility() {
        // The bottom bar is shown only when there is at least one app to offer.
        bottomBar.setVisibility(fileModel.getApps().size() > 0 ? View.VISIBLE : View.GONE);
    }

    public final void updateFileInfo() {
        // File details are shown when there is no preview, or it is not displayed yet, or it
        // failed; once a preview is displayed they are hidden.
        if (currentPreview == null || !currentPreview.isDisplayed() || currentPreview.hasFailed()) {
            fileInfoView.setVisibility(View.VISIBLE);
            fileInfoView.bindFileInfo(fileModel, getViewState());
        } else {
            fileInfoView.setVisibility(View.GONE);
        }
    }

    public final void updateNoPreviewMessage() {
        // Only items whose type isFile can show the message, and only when no preview exists or it
        // failed.
        if (fileModel.getType().isFile() && (currentPreview == null || currentPreview.hasFailed())) {
            noPreviewView.setVisibility(View.VISIBLE);
        } else {
            noPreviewView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(PATH_KEY, filePath);
        outState.putString(MODEL_UUID_KEY, modelUuid);
    }

    @Override
    public void onItemChanged(FileItem item) {
        // Changes can arrive while the fragment is not attached; those are ignored.
        if (!isAdded()) return;
        // A change of the item reloads the preview and refreshes the info, the app list and the
        // bottom bar from the same fileModel.
        if (currentPreview != null)
            currentPreview.startLoading();
        updateFileInfo();
        // The adapter exists only after the first onLoaded, so a change before that skips the
        // list refresh.
        if (applicationsAdapter != null)
            applicationsAdapter.notifyDataSetChanged();
        updateBottomVisibility();
    }

    @Override
    public void onItemRemoved(FileItem file) {
    }

    @Override
    public void onRenamed(FileItem file) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PLog.i(TAG, "onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        // These views are looked up here and then used by the listener and the update methods.
        previewContainer = view.findViewById(ResourceIds.view_preview_container);
        noPreviewView = view.findViewById(ResourceIds.view_no_preview_available_message);
        progressView = view.findViewById(ResourceIds.view_file_list_progress);
        contentView = view.findViewById(ResourceIds.view_file_preview_content);
        fileInfoView = view.findViewById(ResourceIds.view_file_info);
        bottomBar = view.findViewById(ResourceIds.view_file_preview_bottom);

        launchButton = view.findViewById(ResourceIds.view_file_preview_launch);
        launchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // fileModel is set by onLoaded, which also decides whether this button is visible.
                fileModel.open();
            }
        });

        boolean isPhone = getResources().getBoolean(BoolRes.is_phone);
        boolean isLandscape = getResources().getBoolean(BoolRes.is_landscape);
        // On a phone in landscape the open-with section is hidden, though the list is still set up
        // below.
        if (isPhone && isLandscape) {
            View openWithView = view.findViewById(ResourceIds.view_file_preview_open_with);
            openWithView.setVisibility(View.GONE);
        }

        applicationsList = view.findViewById(ResourceIds.view_file_applications);
        applicationsList.setHasFixedSize(true);
        // A horizontal layout; the edge helpers ask this manager for the fully visible positions.
        layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        applicationsList.setLayoutManager(layoutManager);
    }

    public class ModelListener implements ModelStore.Listener {
        public ModelListener() {
        }

        @Override
        public void onLoading(ModelStore model) {
            progressView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
        }

        @Override
        public void onLoaded(ModelStore model) {
            FsItem file = modelStore.getFile();
            // While the store has no file yet, the progress view stays up and nothing else is
            // bound.
            if (file == null) {
                progressView.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.GONE);
                return;
            } else {
                progressView.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
            }
            // Only the first loaded file is adopted, so the child observer is added once per view
            // lifetime.
            if (fileModel == null) {
                fileModel = modelStore.getFile();
                fileModel.addChildObserver(FilePreviewFragment.this);
            }
            // The adapter is rebuilt on every load; this is also what makes it non-null for
            // onItemChanged.
            applicationsAdapter = new OpenWithAdapter(fileModel, getViewState(), openWithListener, LayoutRes.item_file_application);
            applicationsList.setAdapter(applicationsAdapter);

            // Attaches a fresh preview on every load, replacing any earlier one.
            attachPreview();
            updateFileInfo();
            updateBottomVisibility();
            // The launch button appears only for items whose type is an application.
            launchButton.setVisibility(fileModel.getType().isApplication() ? View.VISIBLE : View.GONE);
        }
    }
}
