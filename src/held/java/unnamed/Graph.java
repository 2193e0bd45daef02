/*
 * Keeps a directed graph as a map from each node to its list of target nodes, and orders the nodes
 * by depth-first search so that each node comes after every node it points to. Nodes must be added
 * with addNode before addEdge can link them. Edge lists are made on a node's first edge and handed
 * back to pool by clear. topologicalSort returns the sorted field itself, so the next sort clears
 * and refills the list a caller already holds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class Graph<T> {
    /**
     * obtainList asks this source for a list first, and recycleList gives cleared lists back to
     * it.
     */
    public final ai1<ArrayList<T>> pool = new ci1<>(10);
    public final i82<T, ArrayList<T>> adjacency = new i82<>();
    public final ArrayList<T> sorted = new ArrayList<>();
    public final HashSet<T> visited = new HashSet<>();

    public void addEdge(T from, T to) {
        // Both ends must already be nodes. A self edge is accepted here but makes topologicalSort
        // report a cycle.
        if (!adjacency.containsKey(from) || !adjacency.containsKey(to)) {
            throw new IllegalArgumentException("All nodes must be present in the graph before being added as an edge");
        }
        ArrayList<T> list = adjacency.get(from);
        if (list == null) {
            list = obtainList();
            adjacency.put(from, list);
        }
        // Duplicates are not checked, so adding the same edge twice stores the target twice.
        list.add(to);
    }

    public void addNode(T node) {
        if (!adjacency.containsKey(node)) {
            // A node starts with a null list, which addEdge replaces with a list on the node's
            // first edge.
            adjacency.put(node, null);
        }
    }

    public void clear() {
        int count = adjacency.size();
        for (int i = 0; i < count; i++) {
            ArrayList edges = adjacency.q(i);
            if (edges != null) {
                // Lists are recycled before the map is emptied, because after that they can no
                // longer be reached.
                recycleList(edges);
            }
        }
        adjacency.clear();
    }

    public boolean contains(T node) {
        return adjacency.containsKey(node);
    }

    public final void visit(T node, ArrayList<T> sorted, HashSet<T> visited) {
        // visited holds only the nodes on the current path, since each node is removed once its
        // targets are done. Meeting one of them again means a cycle, while a node already in
        // sorted is finished and skipped. Example: with edges A->B and B->C, visiting A yields
        // sorted = C, B, A.
        if (sorted.contains(node)) return;
        if (visited.contains(node)) throw new RuntimeException("This graph contains cyclic dependencies");
        visited.add(node);
        ArrayList edges = (ArrayList)adjacency.get(node);
        if (edges != null) {
            int count = edges.size();
            for (int i = 0; i < count; i++) {
                visit((T)edges.get(i), sorted, visited);
            }
        }
        visited.remove(node);
        sorted.add(node);
    }

    public final ArrayList<T> obtainList() {
        ArrayList<T> list = pool.b();
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public List<T> getEdges(T node) {
        return adjacency.get(node);
    }

    /**
     * Returns null rather than an empty list when no node points to node. A parent with a
     * duplicate edge is still listed once.
     */
    public List<T> getParents(T node) {
        int count = adjacency.size();
        ArrayList<T> result = null;
        for (int i = 0; i < count; i++) {
            ArrayList edges = (ArrayList)adjacency.q(i);
            if (edges != null && edges.contains(node)) {
                if (result == null) {
                    result = new ArrayList<>();
                }
                result.add(adjacency.m(i));
            }
        }
        return result;
    }

    public ArrayList<T> topologicalSort() {
        // Both fields are cleared first, so neither an earlier sort nor one cut short by the cycle
        // exception leaves nodes behind.
        sorted.clear();
        visited.clear();
        int count = adjacency.size();
        for (int i = 0; i < count; i++) {
            visit(adjacency.m(i), sorted, visited);
        }
        return sorted;
    }

    public boolean isReferenced(T node) {
        int size = adjacency.size();
        for (int i = 0; i < size; i++) {
            ArrayList edges = adjacency.q(i);
            if (edges != null && edges.contains(node)) {
                return true;
            }
        }
        return false;
    }

    public final void recycleList(ArrayList<T> list) {
        list.clear();
        pool.a(list);
    }
}
