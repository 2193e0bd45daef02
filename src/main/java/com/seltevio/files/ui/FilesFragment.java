/*
 * Provides the common base for fragments that show files. onAttach casts the host activity to
 * three callback interfaces, onCreate builds a server-list menu helper, and onViewCreated and
 * onActivityCreated look up the breadcrumbs, close button, tab bar and search view. The fragment
 * is also a drag target that covers its whole view with the largest possible weight, and its drag
 * callbacks do nothing. onDestroyView clears the header references, so the getters for them return
 * null until the views are found again.
 */
package com.seltevio.files.ui;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.seltevio.access.ui.help.StartPoint;
import com.seltevio.files.ui.filesmodel.FileItem;

import unnamed.BaseActivity;
import unnamed.Breadcrumbs;
import unnamed.BoundsDelegate;
import unnamed.DragController;
import unnamed.DragInfo;
import unnamed.DragTarget;
import unnamed.FilesModel;
import unnamed.FilesPasteHost;
import unnamed.FilesDragImageProvider;
import unnamed.ResourceIds;
import unnamed.ServerListHelper;
import unnamed.ReportContext;
import unnamed.ViewBinder;

/**
 * Base class for all files display fragments.
 */
public abstract class FilesFragment extends Fragment implements DragTarget
{
  public ToolbarProvider toolbarProvider;
  public FilesFragmentHost searchHost;

  public FilesPasteHost hostCallbacks;

  // Header elements
  public Breadcrumbs breadcrumbs;
  public FileTabBar tabBar;
  public SearchView searchView;
  public View closeButton;

  public final BoundsDelegate boundsDelegate = new BoundsDelegate()
  {
    @Override
    public View getView()
    {
      return FilesFragment.this.getView();
    }
  };

  public ServerListHelper menuHelper;

  @Override
  public void onAttach(Context context)
  {
    super.onAttach(context);
    // The activity must implement FilesPasteHost, FilesFragmentHost and ToolbarProvider, or one of
    // these casts throws ClassCastException.
    hostCallbacks = (FilesPasteHost) context;
    searchHost = (FilesFragmentHost) context;
    toolbarProvider = (ToolbarProvider) context;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    ReportContext serverListStorage = new ReportContext(getActivity());
    // The activity is available because onCreate follows onAttach; it must be a BaseActivity for
    // this cast.
    menuHelper = new ServerListHelper(
        (BaseActivity) getActivity(), null, serverListStorage, StartPoint.FILES_SCREEN);
  }

  @Override
  public void onViewCreated(final View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);

    ViewBinder.bind(view);

    // getRootView walks up from the fragment's view, so the tab bar can be found outside this
    // fragment's own layout once the view is attached.
    View mainView = getView().getRootView();

    breadcrumbs = (Breadcrumbs) view.findViewById(ResourceIds.breadcrumbs);

    tabBar = (FileTabBar) mainView.findViewById(ResourceIds.view_file_tab_bar);

    closeButton = view.findViewById(ResourceIds.view_files_close_button);
    // The close button is optional; when the layout has one, a click calls stop on the files
    // model.
    if (closeButton != null)
      closeButton.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View v)
        {
          getController().stop();
        }
      });
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);

    // toolbarProvider was set in onAttach; the search view is looked up inside the toolbar.
    View mainActivityView = toolbarProvider.getToolbar();

    searchView = (SearchView) mainActivityView
        .findViewById(ResourceIds.view_file_tab_bar_search);
    // Falls back to the toolbar when the root-view search in onViewCreated found no tab bar.
    if (tabBar == null)
      tabBar = (FileTabBar) mainActivityView.findViewById(ResourceIds.view_file_tab_bar);

    // Search starts inactive each time the activity is created.
    searchHost.setSearchActive(false);
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();

    // Cleared when the view goes away; updateBreadcrumbs and setCloseButtonVisible check for null
    // before using these.
    breadcrumbs = null;
    tabBar = null;
    searchView = null;
    closeButton = null;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    super.onOptionsItemSelected(item);

    // The superclass result is ignored, so the menu helper alone decides whether the item was
    // handled.
    return menuHelper.onMenuItemSelected(item);
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu)
  {
    super.onPrepareOptionsMenu(menu);

    menuHelper.updateMenu(menu);
  }

  @Override
  public Rect getBounds()
  {
    // Uses the bounds of the fragment's current view, which the delegate reads through getView.
    return boundsDelegate.getBounds();
  }

  @Override
  public int getWeight()
  {
    // Maximum weight; the ordering of drag targets depends on how DragController uses weights.
    return Integer.MAX_VALUE;
  }

  /**
   * Empty: entering, exiting and starting a drag need no reaction at this level; subclasses can
   * override these.
   */
  @Override
  public void onDragEnter(DragInfo dragInfo)
  {

  }

  @Override
  public void onDragExit(DragInfo dragInfo)
  {

  }

  @Override
  public void onDragStart(DragInfo dragInfo)
  {

  }

  public DragController getDragHost()
  {
    return hostCallbacks.getDragController();
  }

  public SearchView getSearchView()
  {
    return searchView;
  }

  public void setCloseButtonVisible(boolean visible)
  {
    if (closeButton != null)
      closeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public ServerListHelper getMenuHelper()
  {
    return menuHelper;
  }

  public boolean isDrawerClosed()
  {
    return searchHost.isDrawerClosed(this);
  }

  /**
   * By default no key is handled; returning false leaves the event to the caller.
   */
  public boolean handleKey(int keyCode, KeyEvent event)
  {
    return false;
  }

  public FileTabBar getTabBar()
  {
    return tabBar;
  }

  public FilesModel getController()
  {
    return hostCallbacks.getFilesModel();
  }

  public void updateBreadcrumbs(FileItem fileItem)
  {
    // A null item, or breadcrumbs missing before onViewCreated or after onDestroyView, leaves the
    // trail unchanged.
    if (breadcrumbs != null && fileItem != null)
      breadcrumbs.setItem(fileItem);
  }

  public FilesDragImageProvider getViewState()
  {
    return hostCallbacks.getImageManager();
  }

  public FilesPasteHost getFilesHost()
  {
    return hostCallbacks;
  }

  /**
   * Host activity interface for handling of search open and close, and for the drawer's state
   */
  public interface FilesFragmentHost
  {
    void setSearchActive(boolean active);
    boolean isDrawerClosed(FilesFragment fragment);
  }

  public interface ToolbarProvider
  {
    Toolbar getToolbar();
  }
}
