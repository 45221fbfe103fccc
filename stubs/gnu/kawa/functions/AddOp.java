// Stand-in for Kawa's gnu.kawa.functions.AddOp: the + procedure. Integers add exactly; any
// floating-point argument makes the sum a double.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class AddOp {
  public static final Procedure $Pl = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      long exact = 0;
      double inexact = 0;
      boolean isExact = true;
      for (Object arg : args) {
        Number number = (Number) arg;
        isExact &= !(number instanceof Double || number instanceof Float);
        // Long sums wrap on overflow in this stub, unlike Kawa, whose exact integers never
        // overflow.
        exact += number.longValue();
        inexact += number.doubleValue();
      }
      return isExact ? (Object) exact : (Object) inexact;
    }
  };
}
