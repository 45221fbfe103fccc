/*
 * Maps each ModuleMethod's selector number to one call on Screen2. apply0 serves the no-argument
 * bodies: Screen2's static lambdas, $define, Screen2$Initialize and the Click handlers. apply1,
 * apply2 and apply4 forward to Screen2's form methods according to their argument count. Methods
 * that return nothing give Values.empty, and boolean results become the shared Boolean constants.
 * A selector that an arity does not list is handed to ModuleBody's own implementation.
 */
package io.zaldatec.emn308.RED;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Runs the body that each of Screen2's ModuleMethods stands for, picked by the selector that
 * Screen2's constructor gives it. Booleans go back as Boolean, and no result as Values.empty.
 */
public class Screen2$frame extends ModuleBody
{
  /**
   * This is the Screen2 that the instance-method selectors call. It must be set before any of them
   * runs, or they throw NullPointerException. The static lambdaN cases don't use it.
   */
  public Screen2 $main;

  @Override
  public Object apply0(ModuleMethod method) throws Throwable
  {
    // Selectors 17 to 56 belong to no-argument methods only; the lower numbers appear in the other
    // arities.
    switch (method.selector)
    {
      case 17: return Screen2.lambda2();
      case 18: $main.$define(); return Values.empty;
      case 19: return Screen2.lambda3();
      case 20: return Screen2.lambda4();
      case 21: return Screen2.lambda5();
      case 22: return Screen2.lambda6();
      case 23: return Screen2.lambda7();
      // The lambda numbers do not follow the selectors in order here: 24 runs lambda9 and 25 runs
      // lambda8. Look each case up rather than counting.
      case 24: return Screen2.lambda9();
      case 25: return Screen2.lambda8();
      case 26: return Screen2.lambda10();
      case 27: return $main.Screen2$Initialize();
      case 28: return Screen2.lambda11();
      case 29: return Screen2.lambda12();
      case 30: return Screen2.lambda13();
      case 31: return Screen2.lambda14();
      case 32: return Screen2.lambda15();
      case 33: return Screen2.lambda16();
      case 34: return Screen2.lambda17();
      case 35: return Screen2.lambda18();
      // The four Click handlers on שמאל, אמצע, הכי_ימין and ימין sit at 36, 39, 42 and 45, and the
      // handler for משחקחדש sits at 52.
      case 36: return $main.שמאל$Click();
      case 37: return Screen2.lambda19();
      case 38: return Screen2.lambda20();
      case 39: return $main.אמצע$Click();
      case 40: return Screen2.lambda21();
      case 41: return Screen2.lambda22();
      case 42: return $main.הכי_ימין$Click();
      case 43: return Screen2.lambda23();
      case 44: return Screen2.lambda24();
      case 45: return $main.ימין$Click();
      case 46: return Screen2.lambda25();
      case 47: return Screen2.lambda26();
      case 48: return Screen2.lambda27();
      case 49: return Screen2.lambda28();
      case 50: return Screen2.lambda29();
      case 51: return Screen2.lambda30();
      case 52: return $main.משחקחדש$Click();
      case 53: return Screen2.lambda31();
      case 54: return Screen2.lambda32();
      case 55: return Screen2.lambda33();
      case 56: return Screen2.lambda34();
      default: return super.apply0(method);
    }
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable
  {
    switch (method.selector)
    {
      case 1: return $main.getSimpleName(arg1);
      case 2: $main.androidLogForm(arg1); return Values.empty;
      // A non-Symbol argument fails here with ClassCastException, as it does in the other Symbol
      // casts.
      case 4: return $main.lookupInFormEnvironment((Symbol)arg1);
      // The primitive result is mapped to the shared constants Boolean.TRUE and Boolean.FALSE
      // rather than newly boxed.
      case 6: return $main.isBoundInFormEnvironment((Symbol)arg1) ? Boolean.TRUE : Boolean.FALSE;
      case 11: $main.addToFormDoAfterCreation(arg1); return Values.empty;
      case 12: $main.sendError(arg1); return Values.empty;
      case 13: $main.processException(arg1); return Values.empty;
      default: return super.apply1(method, arg1);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    switch (method.selector)
    {
      case 3: $main.addToFormEnvironment((Symbol)arg1, arg2); return Values.empty;
      // Selector 4 also appears in apply1. Here the second argument goes to the two-argument
      // lookupInFormEnvironment, so one ModuleMethod serves both arities.
      case 4: return $main.lookupInFormEnvironment((Symbol)arg1, arg2);
      case 7: $main.addToGlobalVarEnvironment((Symbol)arg1, arg2); return Values.empty;
      case 8: $main.addToEvents(arg1, arg2); return Values.empty;
      case 10: $main.addToGlobalVars(arg1, arg2); return Values.empty;
      case 16: return $main.lookupHandler(arg1, arg2);
      default: return super.apply2(method, arg1, arg2);
    }
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    switch (method.selector)
    {
      case 9: $main.addToComponents(arg1, arg2, arg3, arg4); return Values.empty;
      // The four arguments are cast to Component, String, String and Object[]. Any other type
      // throws ClassCastException before the dispatch runs.
      case 14: return $main.dispatchEvent((Component)arg1, (String)arg2, (String)arg3, (Object[])arg4) ? Boolean.TRUE : Boolean.FALSE;
      // The comparison is by identity, so every value other than Boolean.FALSE itself, null
      // included, is passed as true.
      case 15: $main.dispatchGenericEvent((Component)arg1, (String)arg2, arg3 != Boolean.FALSE, (Object[])arg4); return Values.empty;
      default: return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }
}
