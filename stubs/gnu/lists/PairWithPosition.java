// Stand-in for Kawa's gnu.lists.PairWithPosition: a pair read from a source file. Kawa keeps the
// position for its own messages; nothing here reads it.
package gnu.lists;

public class PairWithPosition extends Pair {
  private PairWithPosition(Object car, Object cdr) {
    super(car, cdr);
  }

  public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
    // fileName and position are ignored here, unlike Kawa, which stores them in the pair.
    return new PairWithPosition(car, cdr);
  }
}
