/*
 * Stores a float table as an array of FloatColumn objects, one per column, each sized to the row
 * count; getValue and setValue index column first, then row.
 */
package unnamed;

public final class FloatGrid {
    public final FloatColumn[] columns;

    public FloatGrid(int columns, int rows) {
        this.columns = new FloatColumn[columns];
        for (int i = 0; i < columns; i++) {
            this.columns[i] = new FloatColumn(rows);
        }
    }

    public final float getValue(int column, int row) {
        return getColumn(column).get(row);
    }

    public final FloatColumn getColumn(int column) {
        return columns[column];
    }

    public final void setValue(int column, int row, float value) {
        getColumn(column).set(row, value);
    }
}
