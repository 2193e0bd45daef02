/*
 * Shows the locations under the browser's current parent folder in a RecyclerView, plus a spinner
 * drop-down of the last folder's locations, and wires every row into drag and drop.
 * onActivityCreated takes the browser and drag host, registers this fragment as a DropTarget, and
 * reuses a LocationsLoader kept by the files host under a path-based key, creating and starting
 * one only when none is stored. The loader callback switches between an opening view and the list,
 * builds the list adapter once, and refills the drop-down. Each inflated row is added as a child
 * drop target and drag listener and tracked so onDestroyView can detach it. Choices, auto-scroll
 * and load errors go to the parent fragment through LocationListener.
 */
package com.seltevio.files.ui.locationlist;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltevio.access.utils.PLog;
import com.seltevio.files.ui.AutoScrollRecycleView;
import com.seltevio.files.ui.FileView;
import com.seltevio.files.ui.FilesFragment;
import com.seltevio.files.ui.common.ListenableSpinner;
import com.seltevio.files.ui.filesmodel.FileItem;
import com.seltevio.files.ui.filesmodel.FilesBrowser;
import com.seltevio.files.ui.filesmodel.ItemType;

import java.util.ArrayList;
import java.util.List;

import unnamed.ComponentFactory;
import unnamed.CollectionUtils;
import unnamed.DisplayUtils;
import unnamed.DndBrowseTask;
import unnamed.DragController;
import unnamed.DragHost;
import unnamed.DragInfo;
import unnamed.DragOverlay;
import unnamed.DropTarget;
import unnamed.FileDragUtils;
import unnamed.FilesOperationPresenter;
import unnamed.LayoutRes;
import unnamed.LocationListDecoration;
import unnamed.LocationsLoader;
import unnamed.ObservableModel;
import unnamed.FilesDragImageProvider;
import unnamed.ResourceIds;

public class LocationListFragment extends FilesFragment {
    private static final String KEY_PATH = "LocationListFragment.KEY_PATH";
    private static final String TAG = "LocationListFragment";
    private static final String KEY_MODEL = "LocationListFragment.KEY_MODEL";

    /**
     * One instance is kept so the same object can be removed from the loader in onDestroyView.
     */
    private final LoaderCallback loaderCallback = new LoaderCallback();
    private LocationsLoader loader;

    private FilesBrowser filesModel;

    private LocationsAdapter   locationsAdapter;

    private LocationListener listener;
    private DragController controller;
    private DropTarget controllerCallback;
    private Context context;

    private AutoScrollRecycleView recyclerView;
    private View openingView;
    private ListenableSpinner dropDownSpinner;
    private LocationDropDownAdapter dropDownAdapter;

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Shared by every FilesOperationPresenter built for a row. After the base run it reports to
     * the listener only while a drag is still active, so a task that fires after the drop ends
     * causes no auto-scroll.
     */
    private final DndBrowseTask autoScrollTask = new DndBrowseTask() {
        @Override
        public void run() {
            super.run();
            if (controller.isDragging()){
                listener.onAutoScroll(LocationListFragment.this, getFileItem());
            }
        }
    };
    /**
     * Holds every row view registered with the drag controller, from both the drop-down and the
     * list, so onDestroyView can remove each one.
     */
    private final List<DragHost.Listener> subscriptions = CollectionUtils.newArrayList();

    /**
     * The observer is attached only between onStart and onStop.
     */
    private ObservableModel eventBus = ComponentFactory.getInstance().getObservableModel();
    private final ObservableModel.Observer busObserver = new FilesModelObserver();

    public static LocationListFragment newInstance(Uri path) {
        Bundle args = new Bundle();

        // The path lives in the arguments, so getPath still works after the framework recreates
        // the fragment.
        args.putParcelable(KEY_PATH, path);
        LocationListFragment fragment = new LocationListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        PLog.i(TAG, "onActivityCreated: "  + getPath());
        super.onActivityCreated(savedInstanceState);
        // filesModel and controller must be set before the loader and adapters are created,
        // because both use them.
        filesModel = getController().getBrowser();
        controller = getDragHost();
        controllerCallback = new DropTarget(this);
        controller.addDropTarget(controllerCallback);
        // After a configuration change the stored loader and its loaded state are reused, so
        // loading is not started again.
        loader = (LocationsLoader) getFilesHost().getRetained(getModelKey());
        if (loader == null) {
            loader = new LocationsLoader(filesModel, getPath());
            loader.init();
            loader.load();
            getFilesHost().putRetained(getModelKey(), loader);
        }
        loader.addCallback(loaderCallback);
    }

    @Override
    public void onAttach(Context activity) {
        PLog.i(TAG, "onAttach");
        super.onAttach(activity);
        // The parent fragment must implement LocationListener, or this cast throws
        // ClassCastException.
        listener = (LocationListener) getParentFragment();
        this.context = activity;
    }

    @Override
    public void onDragStart(DragInfo dragInfo) {
        // Starting any drag clears the browser's clipboard.
        filesModel.getClipboard().clear();
    }

    public void forwardTouchEvent(MotionEvent event){
        // Touches that arrive before onViewCreated has set recyclerView are dropped.
        if (recyclerView != null){
            recyclerView.onTouchEvent(event);
        }
    }

    private String getModelKey() {
        // Fragments for different paths get separate loaders, while a recreated fragment for the
        // same path finds its old one.
        return KEY_MODEL + "_" + getPath();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.fragment_files_location_list, container, false);
    }

    public Uri getPath() {
        // Fails if the fragment was not created through newInstance and has no arguments.
        return (Uri) getArguments().get(KEY_PATH);
    }

    private void ensureAdapter() {
        // Built once, on the first finished load. It needs recyclerView, so it must run after
        // onViewCreated.
        if (locationsAdapter == null) {
            locationsAdapter = new LocationsAdapter(filesModel, getViewState());
            locationsAdapter.register();
            recyclerView.setAdapter(locationsAdapter);
        }
    }

    @Override
    public int getWeight() {
        return 10;
    }

    public boolean isDropDownOpen() {
        // A pending click on the spinner counts as the drop-down being open.
        return dropDownSpinner.isClickPending();
    }

    @Override
    public void onDestroyView() {
        PLog.i(TAG, "onDestroyView");
        super.onDestroyView();

        // Stops the parent FileItem from notifying an adapter whose views are gone.
        if (locationsAdapter != null) {
            locationsAdapter.unregister();
            locationsAdapter = null;
        }
        controller.removeDropTarget(controllerCallback);

        // The callback is removed first, so a loader that is kept or cancelled can no longer touch
        // this fragment's views.
        loader.removeCallback(loaderCallback);
        // During a configuration change the loader stays stored for the next fragment. Otherwise
        // it is dropped from the host, cancelled and released.
        if (!getActivity().isChangingConfigurations()) {
            PLog.i(TAG, "removeModel");
            getFilesHost().removeRetained(getModelKey());
            loader.cancel();
            loader.release();
        }

        for (DragHost.Listener subscription : subscriptions) {
            controller.removeListener(subscription);
        }
        subscriptions.clear();
    }

    public void openDropDown() {
        dropDownSpinner.performClick();
    }

    public void setDropDownTopMargin(boolean isNormal) {
        // True gives a top margin equal to the status bar height; false gives none.
        int margin = isNormal ? DisplayUtils.getStatusBarHeight(getContext()) : 0;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) dropDownSpinner.getLayoutParams();
        params.topMargin = margin;
        dropDownSpinner.setLayoutParams(params);
    }

    @Override
    public void onDragEnter(DragInfo dragInfo) {
        // The fragment itself never accepts a drop. The mode is MOVE_BLOCKED when FileDragUtils
        // judges the source and the browser's parent to be a move, otherwise COPY_BLOCKED.
        DragOverlay.DragMode mode = FileDragUtils.isMoveOperation(controller.getSourceItem(), filesModel.getParent()) ?
                DragOverlay.DragMode.MOVE_BLOCKED :
                DragOverlay.DragMode.COPY_BLOCKED;
        controller.setMode(mode);
    }

    @Override
    public void onStart() {
        super.onStart();
        eventBus.addObserver(busObserver);
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.removeObserver(busObserver);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PLog.i(TAG, "onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        openingView = view.findViewById(ResourceIds.view_files_location_opening);
        dropDownSpinner = view.findViewById(ResourceIds.root_location_drop_down);
        // The view state serves as the icon provider for the drop-down rows.
        dropDownAdapter = new LocationDropDownAdapter(getContext(), getViewState());
        dropDownSpinner.setAdapter(dropDownAdapter);
        // This listener only records the position, so the drop-down can highlight the current row.
        dropDownSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                dropDownAdapter.setSelectedPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // This second listener reports the chosen location to the parent fragment.
        dropDownSpinner.setSilentItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                PLog.i(TAG, "DropDownView.onItemSelected: " + position);
                FileItem item = dropDownAdapter.getItem(position);
                listener.onLocationChosen(LocationListFragment.this, item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        recyclerView = view.findViewById(ResourceIds.view_files_location_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAutoScrollStrategy(new AutoScrollRecycleView.AutoScrollStrategy() {
            // The list scrolls by itself only while a drag is in progress.
            @Override
            public boolean shouldScroll(AutoScrollRecycleView recyclerView) {
                return controller.isDragging();
            }
        });
        LocationListDecoration decorator = new LocationListDecoration(getContext());
        recyclerView.addItemDecoration(decorator);
    }

    /**
     * Called both while loading and when loading ends, so onLoaded checks the fragment's loader
     * rather than assuming completion.
     */
    private class LoaderCallback implements LocationsLoader.Callback {

        @Override
        public void onLoaded(LocationsLoader loader) {
            PLog.i(TAG, "onChanged: " + LocationListFragment.this.loader.isLoading());
            if (LocationListFragment.this.loader.isLoading()) {
                openingView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                openingView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                ensureAdapter();
            }
            // Drop-down entries come from the controller's last folder, not from the loader;
            // setItems drops the category entries.
            List<FileItem> list = getController().getLastFolder().getLocationsList();
            LocationListFragment.this.dropDownAdapter.setItems(list);

            // Selects the first entry whose path equals this fragment's path. For entries [A, B,
            // C] with the path of B, setSelection(1) is called. If no entry matches, the selection
            // stays as it was.
            int i = 0;
            for (FileItem fileItem : LocationListFragment.this.dropDownAdapter.getItems()) {
                if (LocationListFragment.this.getPath().equals(fileItem.getPath())) {
                    dropDownSpinner.setSelection(i);
                    break;
                }
                i++;
            }
        }

        @Override
        public void onError(LocationsLoader loader, Throwable e) {
            // Only logs the error and forwards it; the views keep their current state.
            PLog.e(TAG, "onError", e);
            listener.onLoadError(LocationListFragment.this, e);
        }
    }

    private class FilesModelObserver extends ObservableModel.SimpleObserver {

        @Override
        public void onModelChanged(ObservableModel model) {
            // Redraws the drop-down rows on every bus change received while the fragment is
            // started.
            dropDownAdapter.notifyDataSetChanged();
        }
    }

    public interface LocationListener {
        void onAutoScroll(LocationListFragment locationListFragment, FileItem path);

        void onLocationChosen(LocationListFragment locationListFragment, FileItem path);

        void onLoadError(LocationListFragment locationListFragment, Throwable error);
    }

    /**
     * Keeps its own filtered copy of the items. selectedPosition starts at 0, so the first row is
     * highlighted until a selection arrives.
     */
    private class LocationDropDownAdapter extends BaseAdapter {
        private final FilesDragImageProvider iconLoader;
        private final LayoutInflater inflater;
        private int selectedPosition;
        private List<FileItem> items = new ArrayList<>();

        LocationDropDownAdapter(Context context, FilesDragImageProvider iconLoader) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.iconLoader = iconLoader;
        }

        /**
         * When the fragment is not added, a bare view is returned without binding, so no item is
         * read and no drag target is added.
         */
        private FileLocationView createLocationView(int position, View convertView, ViewGroup parent, boolean topSeparatorVisible) {
            // Guards against binding, and registering drop targets, after the fragment is
            // detached.
            if (!isAdded()) {
                return new FileLocationView(inflater.getContext());
            }
            FileItem item = items.get(position);
            FileLocationView view;
            // Only newly inflated rows are registered. A recycled row is already registered, so
            // registering it again would add duplicate listeners.
            if (convertView == null) {
                view = (FileLocationView) inflater.inflate(LayoutRes.view_drop_down_location_item, parent, false);
                controllerCallback.addChild(new DropTarget(view));
                subscriptions.add(view);
                controller.addListener(view);
            } else {
                view = (FileLocationView) convertView;
            }
            view.bindItem(item, iconLoader);
            view.findViewById(ResourceIds.view_file_location_separator).setVisibility(topSeparatorVisible ? View.VISIBLE : View.GONE);
            // A new presenter is made on every bind, so a recycled row acts on its current item.
            view.setDragAndDropListener(new FilesOperationPresenter(handler, autoScrollTask, getChildFragmentManager(), controller, filesModel, item));
            view.setShouldReactOnHover(true);
            return view;
        }

        @Override
        public FileItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Built from the name's hash, so two items with the same name share an id.
            return items.get(position).getName().hashCode();
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // In the open list every row except the first shows a separator above it, and the row
            // at selectedPosition is highlighted.
            FileLocationView view = createLocationView(position, convertView, parent, position > 0);
            view.setSelectedDirect(position == selectedPosition);
            view.setWeightCorrection(-1);
            return view;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The closed spinner shows the current entry with an arrow and no separator.
            FileLocationView view = createLocationView(position, convertView, parent, false);
            view.setArrowVisible(true);
            view.setWeightCorrection(0);
            return view;
        }

        public List<FileItem> getItems() {
            return items;
        }

        public void setItems(List<FileItem> items) {
            // Replaces the contents but skips CATEGORY items, so positions here can differ from
            // the source list. For [folder, category, folder] two items remain, at 0 and 1.
            this.items.clear();
            for (FileItem item: items) {
                if (item.getType() != ItemType.CATEGORY) {
                    this.items.add(item);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }
    }

    /**
     * Reads the parent's locations list on every call instead of copying it, and category items
     * are kept.
     */
    private class LocationsAdapter extends RecyclerView.Adapter<LocationsAdapter.LocationViewHolder> implements FileItem.ChildObserver {
        private final FileItem model;
        private final FilesDragImageProvider iconLoader;

        private LocationsAdapter(FilesBrowser filesController, FilesDragImageProvider iconLoader) {
            // The parent is captured once, so the adapter keeps showing the folder that was the
            // parent when it was created.
            this.model = filesController.getParent();
            this.iconLoader = iconLoader;
        }

        @Override
        public int getItemCount() {
            return model.getLocationsList().size();
        }

        @Override
        public int getItemViewType(int position) {
            // The view type is the LocationType code: 1 for category items, 0 for all others.
            FileItem item = model.getLocationsList().get(position);
            LocationType locationType = LocationType.fromItem(item);
            return locationType.getCode();
        }

        @Override
        public void onBindViewHolder(LocationViewHolder holder, int position) {
            FileView view = (FileView) holder.itemView;
            FileItem item = model.getLocationsList().get(position);
            view.bindItem(item, iconLoader);
            view.setDragAndDropListener(new FilesOperationPresenter(handler, autoScrollTask, getChildFragmentManager(), controller, filesModel, item));
            // Up-list rows do not react to a drag hovering over them.
            view.setShouldReactOnHover(!item.getType().isUpList());
        }

        @Override
        public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Maps the code from getItemViewType back to its layout.
            LocationType locationType = LocationType.fromCode(viewType);
            View view = LayoutInflater.from(context).inflate(
                    locationType.getLayoutRes(),
                    parent,
                    false);
            DropTarget controllerCallback = LocationListFragment.this.controllerCallback;
            FileView fileView = (FileView) view;
            // Runs once per new holder. Recycled holders keep their registration, so each view is
            // added to the drop targets and listeners only once.
            controllerCallback.addChild(new DropTarget(fileView));
            subscriptions.add(fileView);
            controller.addListener(fileView);
            return new LocationViewHolder(view);
        }

        void register() {
            model.addChildObserver(this);
        }

        void unregister() {
            model.removeChildObserver(this);
        }

        /**
         * Removal does not refresh the list; only changes and renames do.
         */
        @Override
        public void onItemRemoved(FileItem item) {

        }

        @Override
        public void onItemChanged(FileItem item) {
            // Any changed child reloads the whole list, because positions are read live from the
            // model.
            notifyDataSetChanged();
        }

        @Override
        public void onRenamed(FileItem file) {
            notifyDataSetChanged();
        }

        private class LocationViewHolder extends RecyclerView.ViewHolder {
            LocationViewHolder(View view) {
                super(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = getAdapterPosition();
                        // -1 is RecyclerView's NO_POSITION, given for a holder that is not bound
                        // or is being removed, so the click is ignored.
                        if (pos == -1) {
                            return;
                        }
                        FileItem item = model.getLocationsList().get(pos);
                        ItemType type = item.getType();
                        // Category headers cannot be chosen as a location.
                        if (!type.isCategory()) {
                            listener.onLocationChosen(LocationListFragment.this, item);
                        }
                    }
                });
            }
        }
    }
}
