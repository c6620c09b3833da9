/*
 * Shortens stack traces longer than 1024 frames by trying a list of trimmers in order, then a
 * fallback.
 */
package trace;

public final class StackTraceTrimmer implements Trimmer {

   public final Object trimmers;
   public final Object fallback;
   public final int maxDepth = 1024;

   public StackTraceTrimmer(Trimmer[] trimmers) {
      this.trimmers = trimmers;
      this.fallback = new FallbackTrimmer();
   }

   @Override
   public final StackTraceElement[] trim(StackTraceElement[] stackTrace) {
      if (stackTrace.length <= this.maxDepth) {
         return stackTrace;
      }
      StackTraceElement[] res = stackTrace;
      Trimmer[] trimmers = (Trimmer[]) this.trimmers;
      int count = trimmers.length;
      // Each trimmer works on the original trace until one result is short enough.
      for (int i = 0; i < count; i++) {
         Trimmer trimmer = trimmers[i];
         // Once a result has 1024 frames or fewer, later trimmers are skipped. For a 1500-frame
         // trace where the first trimmer returns 1100 and the second returns 900, the third is
         // never called and 900 frames are returned.
         if (res.length > this.maxDepth) {
            res = trimmer.trim(stackTrace);
         }
      }
      // The fallback gets the last trimmer's output, or the original trace when the trimmer array
      // is empty.
      if (res.length > this.maxDepth) {
         Object fallback = this.fallback;
         return ((FallbackTrimmer) fallback).trim(res);
      }
      return res;
   }
}
