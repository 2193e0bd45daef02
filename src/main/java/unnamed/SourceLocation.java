package unnamed;

import java.io.Serializable;

/**
 * Immutable position within a parsed source. All fields are final and set only by the
 * five-argument constructor.
 */
public class SourceLocation implements Serializable
{
   /**
    * sourceRef is transient, so a deserialized location has a null source: toString prints UNKNOWN
    * and equals matches only other null-source locations.
    */
   private static final long serialVersionUID = 1L;

   static {
      // Placeholder location for unknown sources; the instance is not kept.
      new SourceLocation("N/A", -1L, -1L, -1, -1);
   }

   /**
    * Object that represents the source that is being parsed;
    * not serialized.
    */
   public final transient Object sourceRef;

   /**
    * Number of bytes processed before this location
    */
   public final long totalBytes;

   /**
    * Number of characters processed before this location
    */
   public final long totalChars;

   /**
    * Line number of the position
    */
   public final int lineNr;

   /**
    * Column number of the position
    */
   public final int columnNr;

   /*
    /**********************************************************
    /* Construction
    /**********************************************************
    */

   public SourceLocation(Object src, long totalChars, int line, int col) {
      // The byte offset is fixed at -1 here, so locations built from a character count alone
      // report getTotalBytes() as -1.
      this(src, -1L, totalChars, line, col);
   }

   public SourceLocation(Object src, long totalBytes, long totalChars, int line, int col)
   {
      sourceRef = src;
      this.totalBytes = totalBytes;
      this.totalChars = totalChars;
      this.lineNr = line;
      this.columnNr = col;
   }

   /*
    /**********************************************************
    /* Simple accessors for location offset
    /**********************************************************
    */

   /**
    * Method for accessing offset in the underlying stream,
    * counted in bytes.
    */
   public long getTotalBytes() {
      return totalBytes;
   }

   /**
    * Method for accessing the column number of the position.
    */
   public int getColumnNr() {
      return columnNr;
   }

   /**
    * Method for accessing line number for the position.
    */
   public int getLineNr() {
      return lineNr;
   }

   /*
    /**********************************************************
    /* Simple accessors for source
    /**********************************************************
    */

   /**
    * Method for accessing source that produced this
    * location.
    */
   public Object getSourceRef() {
      return sourceRef;
   }

   /*
    /**********************************************************
    /* Standard methods
    /**********************************************************
    */

   /**
    * Equality is defined by equality of the source reference, line,
    * column and both offsets.
    */
   @Override
   public boolean equals(Object other)
   {
      if (other == this) return true;
      if (other == null) return false;
      if (!(other instanceof SourceLocation)) return false;

      final SourceLocation that = (SourceLocation) other;
      // A null source equals only another null source. Otherwise the source's own equals decides.
      if (this.sourceRef == null) {
         if (that.sourceRef != null) {
            return false;
         }
      } else {
         if (!this.sourceRef.equals(that.sourceRef)) {
            return false;
         }
      }

      if (this.lineNr != that.lineNr
            || this.columnNr != that.columnNr
            || this.totalChars != that.totalChars
            || getTotalBytes() != that.getTotalBytes()) {
         return false;
      }

      return true;
   }

   /**
    * Uses the same fields as equals, so equal locations hash alike. The long offsets are cut to
    * int, which can make unequal locations collide. A null source contributes 1.
    */
   @Override public int hashCode() {
      return
            ((((sourceRef == null) ? 1 : sourceRef.hashCode())
                  ^ lineNr)
                  + columnNr
                  ^ (int) totalChars)
                  + (int) totalBytes;
   }

   /**
    * Omits both offsets. Example output: "[Source: UNKNOWN; line: 3, column: 7]".
    */
   @Override public String toString()
   {
      StringBuilder sb = new StringBuilder(80);
      sb.append("[Source: ");
      if (sourceRef == null) {
         sb.append("UNKNOWN");
      } else {
         sb.append(sourceRef.toString());
      }
      sb.append("; line: ").append(lineNr);
      sb.append(", column: ").append(columnNr);
      sb.append(']');
      return sb.toString();
   }
}
