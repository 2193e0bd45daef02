/*
 * Keeps an errno-style integer per thread in a static ThreadLocal that starts at 0. Every instance
 * shares this store, while each thread sees only its own value.
 */
package unnamed;

public final class TaskLogger {
    public static final ThreadLocal<Integer> errnoStore = new ThreadLocal<Integer>() {
        @Override
        public Integer initialValue() {
            return 0;
        }
    };

    public int getErrno() {
        return errnoStore.get().intValue();
    }

    public boolean isErrno(int errno) {
        return getErrno() == errno;
    }

    public void setErrno(int errno) {
        errnoStore.set(errno);
    }

    @Override
    public String toString() {
        return "Errno[" + getErrno() + "]";
    }
}
