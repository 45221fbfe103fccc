// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: (object:name) gives a procedure that calls
// the object's public method of that name, with numbers converted to the parameter types.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      final Object object = args[0];
      final String name = args[1].toString();
      return new Procedure() {
        @Override
        public Object applyN(Object[] methodArgs) throws Throwable {
          for (Method method : object.getClass().getMethods()) {
            // The first public method with this name and argument count wins here, whatever its
            // parameter types, unlike Kawa, which chooses the best-matching overload.
            if (method.getName().equals(name) && method.getParameterCount() == methodArgs.length) {
              Class<?>[] types = method.getParameterTypes();
              Object[] converted = new Object[methodArgs.length];
              for (int i = 0; i < converted.length; i++) {
                converted[i] = convert(methodArgs[i], types[i]);
              }
              try {
                return method.invoke(object, converted);
              } catch (InvocationTargetException e) {
                throw e.getCause();
              }
            }
          }
          throw new NoSuchMethodException(object.getClass().getName() + "." + name + " with " + methodArgs.length + " arguments");
        }
      };
    }
  };

  private static Object convert(Object value, Class<?> type) {
    if (value instanceof Number && type == int.class) {
      return ((Number) value).intValue();
    }
    if (value instanceof Number && type == float.class) {
      return ((Number) value).floatValue();
    }
    return value;
  }
}
