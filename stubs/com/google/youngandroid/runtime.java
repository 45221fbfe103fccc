// Stand-in for App Inventor's YAIL runtime (the Scheme module com.google.youngandroid.runtime):
// the primitives and calls that a compiled screen makes. Values from the blocks are coerced to the
// types that each call gives (number, text, boolean, list, any); components and global variables
// are looked up in the current form's environments.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.util.Arrays;
import java.util.Random;
import org.json.JSONArray;
import org.json.JSONTokener;

public class runtime implements Runnable {
  public static final runtime $instance = new runtime();
  private static final Object NOT_COERCIBLE = new Object();
  private static final Random random = new Random();

  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St;
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St;

  /** The start value that the current form was opened with, "" when none. */
  public static final Procedure get$Mnstart$Mnvalue = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      String json = ((Form) $Stthis$Mnform$St).getIntent().getStringExtra(Form.START_VALUE);
      return json == null ? "" : fromJson(new JSONTokener(json).nextValue());
    }
  };

  /** A random integer from low to high, both included. */
  public static final Procedure random$Mninteger = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      int low = ((Number) args[0]).intValue();
      int high = ((Number) args[1]).intValue();
      // Low above high makes the bound zero or less, so nextInt throws here, unlike App Inventor's
      // random integer, which swaps reversed bounds.
      return low + random.nextInt(high - low + 1);
    }
  };

  /** The list's item at a 1-based index. */
  public static final Procedure yail$Mnlist$Mnget$Mnitem = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      // Items start at the first pair in this stub, unlike App Inventor, where a YAIL list begins
      // with a *list* marker that the index skips.
      Object[] items = ((LList) args[0]).toArray();
      int index = ((Number) args[1]).intValue();
      if (index < 1 || index > items.length) {
        throw new YailRuntimeError("Select list item: there is no item " + index + " in a list of length " + items.length, "Invalid list operation");
      }
      return items[index - 1];
    }
  };

  public static final Procedure yail$Mnequal$Qu = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      // Only numbers compare by value here, so "5" and 5 differ, unlike App Inventor's equal
      // block, which compares text that reads as a number numerically.
      return isEqual(args[0], args[1]);
    }
  };

  public static final Procedure yail$Mnnot$Mnequal$Qu = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      return !isEqual(args[0], args[1]);
    }
  };

  public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      ((Form) $Stthis$Mnform$St).switchForm(args[0].toString(), null);
      return null;
    }
  };

  /** The module's body: a built app is not the live-editing companion. */
  @Override
  public void run() {
    $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static Object callYailPrimitive(Object primitive, Object args, Object types, Object blockName) {
    return apply((Procedure) primitive, coerceArgs(args, types, blockName));
  }

  /** Calls the component's method named like the property with the coerced value. */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
    return callComponentMethod(component, property, LList.list1(value), LList.list1(type));
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types) {
    Object[] values = coerceArgs(args, types, method);
    return apply((Procedure) apply(GetNamedPart.getNamedPart, environment("form$Mnenvironment").get((Symbol) component), method), values);
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
    environment("global$Mnvar$Mnenvironment").put(name, value);
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
    Environment globals = environment("global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    environment("form$Mnenvironment").put(name, value);
  }

  /** Creates a component in the running form, as the live-editing companion does. */
  public static Object addComponentWithinRepl(Symbol containerName, Object type, Symbol name, Object initThunk) {
    Object component = apply(Invoke.make, type, environment("form$Mnenvironment").get(containerName));
    apply(SlotSet.set$Mnfield$Ex, $Stthis$Mnform$St, name, component);
    addToCurrentFormEnvironment(name, component);
    return initThunk == Boolean.FALSE ? null : apply((Procedure) initThunk);
  }

  private static Environment environment(String field) {
    return (Environment) apply(SlotGet.field, $Stthis$Mnform$St, field);
  }

  private static boolean isEqual(Object arg1, Object arg2) {
    if (arg1 instanceof Number && arg2 instanceof Number) {
      return ((Number) arg1).doubleValue() == ((Number) arg2).doubleValue();
    }
    return IsEqual.apply(arg1, arg2);
  }

  private static Object[] coerceArgs(Object args, Object types, Object blockName) {
    Object[] values = ((LList) args).toArray();
    Object[] kinds = ((LList) types).toArray();
    Object[] coerced = new Object[values.length];
    for (int i = 0; i < values.length; i++) {
      coerced[i] = coerce(values[i], kinds[i].toString());
      if (coerced[i] == NOT_COERCIBLE) {
        throw new YailRuntimeError("The operation " + blockName + " cannot accept the arguments: " + Arrays.toString(values), "Bad arguments to " + blockName);
      }
    }
    return coerced;
  }

  private static Object coerce(Object value, String type) {
    switch (type) {
      // Text such as "12" is not coercible to a number here, unlike App Inventor, which turns text
      // that reads as a number into that number.
      case "number": return value instanceof Number ? value : NOT_COERCIBLE;
      case "text": return value == null ? NOT_COERCIBLE : value.toString();
      case "boolean": return value instanceof Boolean ? value : NOT_COERCIBLE;
      case "list": return value instanceof LList ? value : NOT_COERCIBLE;
      default: return value;
    }
  }

  /** JSON as YAIL values: an array becomes a list. */
  private static Object fromJson(Object json) throws Throwable {
    if (!(json instanceof JSONArray)) {
      return json;
    }
    JSONArray array = (JSONArray) json;
    Object[] items = new Object[array.length()];
    for (int i = 0; i < items.length; i++) {
      items[i] = fromJson(array.get(i));
    }
    return LList.makeList(items, 0);
  }

  private static Object apply(Procedure procedure, Object... args) {
    try {
      return procedure.applyN(args);
    } catch (Throwable thrown) {
      throw runtime.<RuntimeException>rethrow(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
