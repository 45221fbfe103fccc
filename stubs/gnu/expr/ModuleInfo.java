// Stand-in for Kawa's gnu.expr.ModuleInfo. Kawa records each module instance for its own tools;
// nothing here looks them up.
package gnu.expr;

public class ModuleInfo {
  public static void register(Object module) {
  }
}
