/*
 * Maps each ModelManager.Task ordinal to a case number: integrity detection to 1 and app event
 * prediction to 2.
 */
package unnamed;

// Ordinal lookup tables for switches over ModelManager.Task.
public final class MtmlSwitchMaps {
  /**
   * The array is sized to the full enum, so any other task's ordinal keeps 0, which a switch
   * reading this table treats as no listed case.
   */
  public static final int[] $SwitchMap$unnamed$ModelManager$Task = new int[ModelManager.Task.values().length];
  public static final int[] $SwitchMap$unnamed$ModelManager$Task$;

  static {
    ModelManager.Task integrityDetect = ModelManager.Task.MTML_INTEGRITY_DETECT;
    $SwitchMap$unnamed$ModelManager$Task[integrityDetect.ordinal()] = 1;
    ModelManager.Task appEventPrediction = ModelManager.Task.MTML_APP_EVENT_PREDICTION;
    $SwitchMap$unnamed$ModelManager$Task[appEventPrediction.ordinal()] = 2;
    // A second table, built after the first, holding the same two entries.
    $SwitchMap$unnamed$ModelManager$Task$ = new int[ModelManager.Task.values().length];
    $SwitchMap$unnamed$ModelManager$Task$[integrityDetect.ordinal()] = 1;
    $SwitchMap$unnamed$ModelManager$Task$[appEventPrediction.ordinal()] = 2;
  }
}
