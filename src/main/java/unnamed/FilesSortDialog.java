/*
 * Dialog that lets the user pick the files browser's sort order from a radio group. A
 * bidirectional map links each radio button id to a SortOrder. The inverse lookup checks the
 * button for the current order when the content is built, and the forward lookup turns a newly
 * checked button into an order. The browser comes from the host captured in onAttach.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;
import com.seltevio.access.utils.PLog;
import com.seltevio.files.ui.filesmodel.FilesBrowser;
import com.seltevio.files.ui.filesmodel.SortOrder;

public class FilesSortDialog extends BaseDialogFragment {
   public FilesPasteHost listener;
   public RadioGroup sortGroup;
   /**
    * Each radio id maps to exactly one order and back, and ImmutableBiMap.of rejects a duplicate
    * key or value with IllegalArgumentException.
    */
   public final BiMap<Integer, SortOrder> sortOptions;

   public FilesSortDialog() {
       sortOptions = ImmutableBiMap.of(ResourceIds.view_files_sorting_name, SortOrder.NAME,
               ResourceIds.view_files_sorting_kind, SortOrder.KIND,
               ResourceIds.view_files_sorting_date, SortOrder.DATE,
               ResourceIds.view_files_sorting_size, SortOrder.SIZE);
   }

   @Override
   public void onAttach(Context context) {
      PLog.i("FilesSortDialog", "onAttach");
      super.onAttach(context);
      // The hosting context must implement FilesPasteHost, or attaching throws
      // ClassCastException.
      this.listener = (FilesPasteHost) context;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      PLog.i("FilesSortDialog", "onCreate");
      super.onCreate(savedInstanceState);
      this.setStyle(1, StyleRes.PrlTheme_FilesSortingDialog);
   }

   @Override
   public View createContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      PLog.i("FilesSortDialog", "onCreateContent");
      this.setTitle(this.getString(StringResources.files_sort_title));
      this.setFooterVisible(false);
      this.sortGroup = (RadioGroup) inflater.inflate(LayoutRes.view_files_sorting_dialog, container, false);
      FilesBrowser browser = this.listener.getFilesModel().getBrowser();
      SortOrder sortOrder = browser.getSortOrder();
      // Unboxing throws NullPointerException if the browser's current order has no matching radio
      // button.
      int sortOrderId = this.sortOptions.inverse().get(sortOrder);
      // The button is checked before the listener is attached, so setting the first selection
      // neither changes the order nor dismisses the dialog.
      this.sortGroup.check(sortOrderId);
      this.sortGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(RadioGroup group, int checkedId) {
            // One selection sets the order on the browser, reports it and closes the dialog.
            SortOrder order = FilesSortDialog.this.sortOptions.get(checkedId);
            browser.setSortOrder(order);
            PasteActions.onSortOrderChanged(order);
            FilesSortDialog.this.dismiss();
         }
      });
      return this.sortGroup;
   }
}
