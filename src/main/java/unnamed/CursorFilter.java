/*
 * Runs android.widget.Filter over cursors by handing every step to the client. performFiltering
 * asks the client for a Cursor matching the constraint, and publishResults hands that cursor back
 * through changeCursor.
 */
package unnamed;

import android.database.Cursor;
import android.widget.Filter;

public class CursorFilter extends Filter {


    public interface CursorFilterClient {
        CharSequence convertToString(Cursor cursor);

        Cursor runQuery(CharSequence constraint);

        Cursor getCursor();

        void changeCursor(Cursor cursor);
    }

    public CursorFilterClient client;

    public CursorFilter(CursorFilterClient client) {
        this.client = client;
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return client.convertToString((Cursor)resultValue);
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor = client.runQuery(constraint);
        FilterResults results = new FilterResults();
        // A null cursor from the client yields count 0 and null values, which publishResults then
        // ignores.
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint,
                                  FilterResults results) {
        Cursor oldCursor = client.getCursor();

        // The reference comparison skips the cursor the client already holds, so changeCursor runs
        // only for a different, non-null result.
        if (results.values != null && results.values != oldCursor) {
            client.changeCursor((Cursor)results.values);
        }
    }
}
