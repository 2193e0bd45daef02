/*
 * Looks up work items as Named objects, either all of them or one by id.
 */
package unnamed;

import java.util.List;

public interface WorkRepository {
    List<Named> getAllWork();
    Named getWork(String id);
}
