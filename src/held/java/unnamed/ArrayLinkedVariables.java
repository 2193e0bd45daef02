/*
 * Stores one row of a linear system as a sparse list of (variable id, coefficient) pairs held in
 * three parallel arrays. nextIndices chains the used slots into a singly linked list sorted by
 * ascending id, starting at head and ending at -1. Insertions walk the list to find the
 * predecessor, pick a free slot through tail, wrapped and a scan for slots marked -1, and double
 * the arrays when none is left. Each insertion and removal also updates the variable's usageCount
 * and row membership through addToRow and removeFromRow. Lookups by position or by variable walk
 * the chain, bounded by size.
 */
package unnamed;

import java.util.Arrays;

public class ArrayLinkedVariables implements LinearSystem.RowModel {
    /**
     * Maps ids back to SolverVariable objects: cache.tags is indexed by the id stored in
     * variableIds.
     */
    public final CacheHolder cache;
    /**
     * Row passed to addToRow and removeFromRow whenever a variable enters or leaves this list.
     */
    public final LinearSystem row;
    /**
     * Number of linked entries; every traversal stops after this many steps even if the chain runs
     * longer.
     */
    public int size;
    /**
     * Target array length used when growing; starts at 8 and doubles each time the arrays run out
     * of free slots.
     */
    public int capacity;
    /**
     * removeVariable resets this to null when it removes this same variable.
     */
    public SolverVariable pivotCandidate;
    /**
     * Variable id per slot; a slot freed by removeVariable holds -1, which the free-slot scan
     * looks for.
     */
    public int[] variableIds;
    /**
     * Slot of the next entry in id order, or -1 after the last entry.
     */
    public int[] nextIndices;
    /**
     * Coefficient per slot, aligned with variableIds and nextIndices.
     */
    public float[] values;
    /**
     * Slot of the entry with the smallest id, or -1 when the list is empty.
     */
    public int head;
    /**
     * While slots are handed out in order this is the last one used; once wrapped is set it
     * instead points at a candidate slot to reuse.
     */
    public int tail;
    /**
     * Set once the arrays have filled or tail reached their end; new entries then go to a freed
     * slot found through tail or a scan, not to tail + 1.
     */
    public boolean wrapped;
    /**
     * addOrUpdate treats coefficients strictly between -EPSILON and EPSILON as zero.
     */
    public static float EPSILON = 0.001f;

    /**
     * Starts empty with head and tail at -1, so the first insertion moves tail to 0.
     */
    public ArrayLinkedVariables(final LinearSystem row, final CacheHolder cache) {
        this.size = 0;
        this.capacity = 8;
        this.pivotCandidate = null;
        this.variableIds = new int[this.capacity];
        this.nextIndices = new int[this.capacity];
        this.values = new float[this.capacity];
        this.head = -1;
        this.tail = -1;
        this.wrapped = false;
        this.row = row;
        this.cache = cache;
    }

    @Override
    public final void clear() {
        int currentIndex = this.head;
        for (int i = 0; currentIndex != -1 && i < this.size; ++i) {
            // A variable missing from the cache is skipped rather than detached.
            final SolverVariable variable = this.cache.tags[this.variableIds[currentIndex]];
            if (variable != null) {
                variable.removeFromRow(this.row);
            }
            currentIndex = this.nextIndices[currentIndex];
        }
        this.head = -1;
        this.tail = -1;
        this.wrapped = false;
        this.size = 0;
    }

    @Override
    public boolean contains(final SolverVariable solverVariable) {
        int currentIndex = this.head;
        if (currentIndex == -1) {
            return false;
        }
        for (int i = 0; currentIndex != -1 && i < this.size; ++i) {
            if (this.variableIds[currentIndex] == solverVariable.id) {
                return true;
            }
            currentIndex = this.nextIndices[currentIndex];
        }
        return false;
    }

    @Override
    public void divideByAmount(final float n) {
        int currentIndex = this.head;
        for (int i = 0; currentIndex != -1 && i < this.size; ++i) {
            final float[] values = this.values;
            values[currentIndex] /= n;
            currentIndex = this.nextIndices[currentIndex];
        }
    }

    @Override
    public int getCount() {
        return this.size;
    }

    @Override
    public float updateFromRow(final LinearSystem linearSystem, final boolean b) {
        // Read before removal, because removeVariable unlinks the entry.
        final float variableValue = this.getVariableValue(linearSystem.variable);
        // b decides whether removeFromRow runs for the removed variable and for any entry that
        // later cancels out.
        this.removeVariable(linearSystem.variable, b);
        final LinearSystem.RowModel rowModel = linearSystem.variables;
        for (int count = rowModel.getCount(), i = 0; i < count; ++i) {
            final SolverVariable variable = rowModel.getVariable(i);
            this.addOrUpdate(variable, rowModel.getVariableValue(variable) * variableValue, b);
        }
        return variableValue;
    }

    @Override
    public void invert() {
        int currentIndex = this.head;
        for (int i = 0; currentIndex != -1 && i < this.size; ++i) {
            final float[] values = this.values;
            values[currentIndex] *= -1.0f;
            currentIndex = this.nextIndices[currentIndex];
        }
    }

    @Override
    public final void putValue(final SolverVariable solverVariable, final float n) {
        if (n == 0.0f) {
            this.removeVariable(solverVariable, true);
            return;
        }
        int n2 = -1;
        final int head = this.head;
        // Empty list: the entry goes to slot 0 and becomes the whole chain.
        if (head == -1) {
            this.head = 0;
            this.values[this.head] = n;
            this.variableIds[this.head] = solverVariable.id;
            this.nextIndices[this.head] = -1;
            final SolverVariable solverVariable2 = solverVariable;
            ++solverVariable2.usageCount;
            solverVariable.addToRow(this.row);
            ++this.size;
            if (!this.wrapped) {
                ++this.tail;
                if (this.tail >= this.variableIds.length) {
                    this.wrapped = true;
                    this.tail = this.variableIds.length - 1;
                }
            }
            return;
        }
        int currentIndex = head;
        // The walk finds either the existing entry or n2, the last entry with a smaller id.
        // Because the chain is sorted, that is the new entry's predecessor, and -1 puts it in
        // front of head. Example: inserting id 5 and then id 3 puts 5 in slot 0 and 3 in slot 1
        // with head 1 -> 0, so traversal yields 3 then 5.
        for (int i = 0; currentIndex != -1 && i < this.size; ++i) {
            if (this.variableIds[currentIndex] == solverVariable.id) {
                this.values[currentIndex] = n;
                return;
            }
            if (this.variableIds[currentIndex] < solverVariable.id) {
                n2 = currentIndex;
            }
            currentIndex = this.nextIndices[currentIndex];
        }
        // Slot choice: normally tail + 1. When wrapped, the tail slot itself is used if it was
        // freed (-1); otherwise the candidate becomes the array length, which forces a scan or
        // growth.
        int tail = this.tail + 1;
        if (this.wrapped && this.variableIds[this.tail] != -1) {
            tail = this.variableIds.length;
        } else if (this.wrapped) {
            tail = this.tail;
        }
        int n3 = tail;
        // Scans for a -1 slot only when the candidate is past the end and fewer than length
        // entries are linked.
        if (tail >= this.variableIds.length && this.size < this.variableIds.length) {
            for (int j = 0; j < this.variableIds.length; ++j) {
                if (this.variableIds[j] == -1) {
                    n3 = j;
                    break;
                }
            }
        }
        int n4 = n3;
        // No free slot, so the arrays double and the entry takes the first new slot. Example: 8
        // entries in 8 slots set wrapped; the next insert finds the tail slot occupied, gets
        // candidate 8, grows to 16, writes slot 8 and moves tail to 8.
        if (n3 >= this.variableIds.length) {
            n4 = this.variableIds.length;
            this.capacity *= 2;
            this.wrapped = false;
            this.tail = n4 - 1;
            this.values = Arrays.copyOf(this.values, this.capacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }
        this.variableIds[n4] = solverVariable.id;
        this.values[n4] = n;
        // Splice: after the predecessor, or as the new head when none has a smaller id.
        if (n2 != -1) {
            this.nextIndices[n4] = this.nextIndices[n2];
            this.nextIndices[n2] = n4;
        }
        else {
            this.nextIndices[n4] = this.head;
            this.head = n4;
        }
        ++solverVariable.usageCount;
        solverVariable.addToRow(this.row);
        ++this.size;
        // tail advances only while slots are handed out in order; a full array or a tail past the
        // end switches to wrapped mode.
        if (!this.wrapped) {
            ++this.tail;
        }
        if (this.size >= this.variableIds.length) {
            this.wrapped = true;
        }
        if (this.tail >= this.variableIds.length) {
            this.wrapped = true;
            this.tail = this.variableIds.length - 1;
        }
    }

    @Override
    public final float removeVariable(final SolverVariable solverVariable, final boolean b) {
        if (this.pivotCandidate == solverVariable) {
            this.pivotCandidate = null;
        }
        final int head = this.head;
        if (head == -1) {
            return 0.0f;
        }
        int currentIndex = head;
        // n trails currentIndex so the predecessor's link can be patched.
        int n = -1;
        for (int i = 0; currentIndex != -1 && i < this.size; ++i) {
            if (this.variableIds[currentIndex] == solverVariable.id) {
                if (currentIndex == this.head) {
                    this.head = this.nextIndices[currentIndex];
                }
                else {
                    final int[] nextIndices = this.nextIndices;
                    nextIndices[n] = nextIndices[currentIndex];
                }
                if (b) {
                    solverVariable.removeFromRow(this.row);
                }
                final SolverVariable solverVariable2 = solverVariable;
                --solverVariable2.usageCount;
                --this.size;
                // Marking the slot -1 lets the free-slot scan in putValue and addOrUpdate reuse
                // it.
                this.variableIds[currentIndex] = -1;
                if (this.wrapped) {
                    // In wrapped mode the freed slot becomes the next insertion target.
                    this.tail = currentIndex;
                }
                // The slot's value is still intact, so the removed coefficient can be returned.
                return this.values[currentIndex];
            }
            final int n2 = this.nextIndices[currentIndex];
            n = currentIndex;
            currentIndex = n2;
        }
        return 0.0f;
    }

    @Override
    public void addOrUpdate(final SolverVariable solverVariable, final float min, final boolean b) {
        if (!(min > -ArrayLinkedVariables.EPSILON && min < ArrayLinkedVariables.EPSILON)) {
            int n = -1;
            final int head = this.head;
            if (head == -1) {
                this.head = 0;
                this.values[this.head] = min;
                this.variableIds[this.head] = solverVariable.id;
                this.nextIndices[this.head] = -1;
                final SolverVariable solverVariable2 = solverVariable;
                ++solverVariable2.usageCount;
                solverVariable.addToRow(this.row);
                ++this.size;
                if (!this.wrapped) {
                    ++this.tail;
                    if (this.tail >= this.variableIds.length) {
                        this.wrapped = true;
                        this.tail = this.variableIds.length - 1;
                    }
                }
                return;
            }
            int currentIndex = head;
            for (int i = 0; currentIndex != -1 && i < this.size; ++i) {
                if (this.variableIds[currentIndex] == solverVariable.id) {
                    final float[] values = this.values;
                    values[currentIndex] += min;
                    // A sum inside the EPSILON band is forced to exactly zero so the check below
                    // removes it.
                    if (values[currentIndex] > -ArrayLinkedVariables.EPSILON && this.values[currentIndex] < ArrayLinkedVariables.EPSILON) {
                        this.values[currentIndex] = 0.0f;
                    }
                    if (this.values[currentIndex] == 0.0f) {
                        if (currentIndex == this.head) {
                            this.head = this.nextIndices[currentIndex];
                        }
                        else {
                            final int[] nextIndices = this.nextIndices;
                            nextIndices[n] = nextIndices[currentIndex];
                        }
                        if (b) {
                            solverVariable.removeFromRow(this.row);
                        }
                        if (this.wrapped) {
                            this.tail = currentIndex;
                        }
                        final SolverVariable solverVariable3 = solverVariable;
                        --solverVariable3.usageCount;
                        --this.size;
                    }
                    return;
                }
                if (this.variableIds[currentIndex] < solverVariable.id) {
                    n = currentIndex;
                }
                currentIndex = this.nextIndices[currentIndex];
            }
            // Slot choice, growth and splicing follow the same steps as in putValue.
            int tail = this.tail + 1;
            if (this.wrapped && this.variableIds[this.tail] != -1) {
                tail = this.variableIds.length;
            } else if (this.wrapped) {
                tail = this.tail;
            }
            int n2 = tail;
            if ((n2 = tail) >= this.variableIds.length && this.size < this.variableIds.length) {
                for (int j = 0; j < this.variableIds.length; ++j) {
                    if (this.variableIds[j] == -1) {
                        n2 = j;
                        break;
                    }
                }
            }
            if (n2 >= this.variableIds.length) {
                n2 = this.variableIds.length;
                this.capacity *= 2;
                this.wrapped = false;
                this.tail = n2 - 1;
                this.values = Arrays.copyOf(this.values, this.capacity);
                this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
                this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
            }
            this.variableIds[n2] = solverVariable.id;
            this.values[n2] = min;
            if (n != -1) {
                this.nextIndices[n2] = this.nextIndices[n];
                this.nextIndices[n] = n2;
            }
            else {
                this.nextIndices[n2] = this.head;
                this.head = n2;
            }
            ++solverVariable.usageCount;
            solverVariable.addToRow(this.row);
            ++this.size;
            if (!this.wrapped) {
                ++this.tail;
            }
            if (this.tail >= this.variableIds.length) {
                this.wrapped = true;
                this.tail = this.variableIds.length - 1;
            }
        }
    }

    @Override
    public SolverVariable getVariable(final int n) {
        int currentIndex = this.head;
        for (int i = 0; currentIndex != -1 && i < this.size; ++i) {
            if (i == n) {
                return this.cache.tags[this.variableIds[currentIndex]];
            }
            currentIndex = this.nextIndices[currentIndex];
        }
        return null;
    }

    @Override
    public float getValueAt(final int n) {
        int currentIndex = this.head;
        for (int i = 0; currentIndex != -1 && i < this.size; ++i) {
            if (i == n) {
                return this.values[currentIndex];
            }
            currentIndex = this.nextIndices[currentIndex];
        }
        return 0.0f;
    }

    @Override
    public final float getVariableValue(final SolverVariable solverVariable) {
        int currentIndex = this.head;
        for (int i = 0; currentIndex != -1 && i < this.size; ++i) {
            if (this.variableIds[currentIndex] == solverVariable.id) {
                return this.values[currentIndex];
            }
            currentIndex = this.nextIndices[currentIndex];
        }
        return 0.0f;
    }

    @Override
    public String toString() {
        String string = "";
        int currentIndex = this.head;
        for (int i = 0; currentIndex != -1 && i < this.size; ++i) {
            String s = string + " -> ";
            s = s + this.values[currentIndex] + " : ";
            s += this.cache.tags[this.variableIds[currentIndex]];
            string = s;
            currentIndex = this.nextIndices[currentIndex];
        }
        return string;
    }
}
