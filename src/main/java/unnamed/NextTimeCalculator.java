/*
 * Single-method contract that turns a time, a float, a Compose Composer and flags into a long.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface NextTimeCalculator {
    long computeNextTime(long time, float value, Composer composer, int flags);
}
