package unnamed;

/**
 * The app-wide model that the files screens watch: its observers are told when it changes, and
 * redraw what they show of it. ComponentFactory hands out the one instance.
 */
public class ObservableModel extends ListenerList<ObservableModel.Observer> {

    private static ObservableModel instance;

    public static synchronized ObservableModel getInstance() {
        if (instance == null) {
            instance = new ObservableModel();
        }
        return instance;
    }

    public interface Observer {
        void onModelChanged(ObservableModel model);
    }

    /** An observer that does nothing; extend it and override what you need. */
    public static class SimpleObserver implements Observer {
        @Override
        public void onModelChanged(ObservableModel model) {
        }
    }
}
