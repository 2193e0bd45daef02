/*
 * Decides whether a view holds sensitive input. Only TextViews are checked, by their input-type
 * bits, a password transformation, text that passes a Luhn check, or the platform email pattern.
 * Each check returns false without work once CrashGuard has a failure on record for it. Any
 * throwable is reported to CrashGuard and turned into false instead of being thrown.
 */
package unnamed;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.JvmStatic;
import kotlin.text.CharsKt;
import kotlin.text.Regex;

public final class SensitiveInputDetector {
  public static final SensitiveInputDetector INSTANCE = new SensitiveInputDetector();

  @JvmStatic
  public static final boolean isSensitiveField(View view) {
    if (CrashGuard.isReported(SensitiveInputDetector.class)) return false;
    try {
      if (view instanceof TextView) {
        var iTextView = (TextView) view;
        // Stops at the first check that returns true; a check that fails inside its own guard
        // counts as false.
        return INSTANCE.isPasswordField(iTextView) ||
                INSTANCE.isCreditCard(iTextView) ||
                INSTANCE.isPersonName(iTextView) ||
                INSTANCE.isPostalAddress(iTextView) ||
                INSTANCE.isPhoneNumber(iTextView) ||
                INSTANCE.isEmailAddress(iTextView);
      }
      return false;
    } catch (Throwable e) {
      CrashGuard.reportCrash(e, SensitiveInputDetector.class);
      return false;
    }
  }

  public final boolean isCreditCard(TextView view) {
    if (CrashGuard.isReported(this)) return false;
    try {
      var whitespaceRegex = new Regex("\\s");
      var string = TextViewHelper.getText(view);
      // Whitespace is removed first, so "4111 1111 1111 1111" is read as 16 digits.
      string = whitespaceRegex.replace(string, "");
      var length = string.length();

      // Only 12 to 19 characters are accepted, and this is tested before any character is checked.
      if (length < 12 || length > 19) {
        return false;
      }

      // Luhn checksum
      var sum = 0;
      var alternate = false;

      // Digits are walked from the right, and every second one is doubled. Example
      // "4111111111111111": the eight undoubled 1s give 8, seven doubled 1s give 14 and the
      // doubled 4 gives 8, so the sum is 30 and the result is true.
      for (var i = length - 1; i >= 0; i--) {
        var c = string.charAt(i);

        if (!Character.isDigit(c)) {
          return false;
        }

        var digit = CharsKt.digitToInt(c);

        if (alternate) {
          digit *= 2;
          if (digit > 9) {
            // For the doubled values 10 to 18 this equals digit minus 9, e.g. 7 doubles to 14,
            // which becomes 5.
            digit = (digit % 10) + 1;
          }
        }

        sum += digit;
        alternate = !alternate;
      }

      return sum % 10 == 0;
    } catch (Throwable e) {
      CrashGuard.reportCrash(e, this);
      return false;
    }
  }

  public final boolean isEmailAddress(TextView view) {
    if (CrashGuard.isReported(this)) return false;
    try {
      // Masking keeps only the class and variation bits, so flag bits such as auto-correct do not
      // stop the match.
      if ((view.getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION))
              == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)) {
        return true;
      }
      var text = TextViewHelper.getText(view);
      // Failing the type test, the whole text must match the pattern; empty or null text is false.
      return text != null && !text.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    } catch (Throwable e) {
      CrashGuard.reportCrash(e, this);
      return false;
    }
  }

  public final boolean isPasswordField(TextView view) {
    if (CrashGuard.isReported(this)) return false;
    try {
      if ((view.getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION))
              == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
        return true;
      }

      // Also catches fields whose type is not the password variation but whose display is masked.
      return view.getTransformationMethod() instanceof PasswordTransformationMethod;
    } catch (Throwable e) {
      CrashGuard.reportCrash(e, this);
      return false;
    }
  }

  public final boolean isPersonName(TextView view) {
    if (CrashGuard.isReported(this)) return false;
    try {
      return (view.getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION))
              == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
    } catch (Throwable e) {
      CrashGuard.reportCrash(e, this);
      return false;
    }
  }

  public final boolean isPhoneNumber(TextView view) {
    if (CrashGuard.isReported(this)) return false;
    try {
      // Compares the whole input type, so any bit set besides the phone class makes this false.
      return view.getInputType() == InputType.TYPE_CLASS_PHONE;
    } catch (Throwable e) {
      CrashGuard.reportCrash(e, this);
      return false;
    }
  }

  public final boolean isPostalAddress(TextView view) {
    if (CrashGuard.isReported(this)) return false;
    try {
      return (view.getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION))
              == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
    } catch (Throwable e) {
      CrashGuard.reportCrash(e, this);
      return false;
    }
  }
}
