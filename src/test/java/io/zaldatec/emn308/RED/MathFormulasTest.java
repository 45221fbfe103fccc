/*
 * Checks MathFormulas1 as Screen2 holds it, using inputs whose results can be worked out by hand.
 * Exact answers use a delta of 0, while answers built from pi, e, roots or logarithms use EPSILON.
 * The edge cases pin down what comes back at the limits: log of zero, the cube root of a negative
 * number, Log1p and Expm1 near zero, and a quadratic with no real root.
 */
package io.zaldatec.emn308.RED;

import static org.junit.Assert.assertEquals;

import com.calsanix.fahadboss10.MathFormulas.MathFormulas;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MathFormulasTest
{
  private static final double EPSILON = 1e-9;

  private MathFormulas math;

  @Before
  public void openScreen2()
  {
    // Each test opens a new game, so no state carries from one test to the next.
    math = Screens.startGame().MathFormulas1;
  }

  @Test
  public void areas()
  {
    assertEquals(9, math.AreaOfSquare(3), 0);
    assertEquals(10, math.AreaOfRectangle(2, 5), 0);
    assertEquals(7.5, math.AreaOfTriangle(3, 5), 0);
    assertEquals(6, math.AreaOfRhombus(4, 3), 0);
    assertEquals(8, math.AreaOfTrapezoid(5, 3, 2), 0);
    assertEquals(4, math.AreaOfRegularPolygon(4, 2), EPSILON);
    assertEquals(4 * Math.PI, math.AreaOfCircle(2), EPSILON);
    assertEquals(4 * Math.PI, math.AreaOfSphere(1), EPSILON);
  }

  @Test
  public void volumes()
  {
    assertEquals(8, math.VolumeOfCube(2), 0);
    assertEquals(24, math.VolumeOfParallelepiped(2, 3, 4), 0);
    assertEquals(10, math.VolumeOfRegularPrism(5, 2), 0);
    // The value 2π fixes the argument order. With π r² h, radius 1 and height 2 give 2π, while the
    // reverse order would give 4π.
    assertEquals(2 * Math.PI, math.VolumeOfCylinder(1, 2), EPSILON);
    // With one third of π r² h, radius 3 and height 1 give 3π, while the reverse order would give
    // π.
    assertEquals(3 * Math.PI, math.VolumeOfCone(3, 1), EPSILON);
    assertEquals(36 * Math.PI, math.VolumeOfSphere(3), EPSILON);
  }

  @Test
  public void powersRootsAndLogarithms()
  {
    assertEquals(Math.PI, math.Pi(), 0);
    assertEquals(27, math.Cube(3), 0);
    // A negative argument keeps its sign: -8 gives -2 exactly.
    assertEquals(-2, math.CubeRoot(-8), 0);
    assertEquals(1024, math.PowerOfNumber(2, 10), 0);
    assertEquals(1, math.Log(Math.E), EPSILON);
    assertEquals(Double.NEGATIVE_INFINITY, math.Log(0), 0);
    assertEquals(3, math.Log10(1000), EPSILON);
    // A delta of 1e-20 at x = 1e-10 would fail for a plain log(1 + x), because 1 + 1e-10 is
    // rounded before the log. Expm1 below is checked the same way.
    assertEquals(1e-10, math.Log1p(1e-10), 1e-20);
    assertEquals(Math.E, math.Exp(1), EPSILON);
    assertEquals(1e-10, math.Expm1(1e-10), 1e-20);
    assertEquals(2, math.NthRoot(8, 3), EPSILON);
  }

  @Test
  public void quadraticFormula()
  {
    // The roots of x² - 3x + 2 are 1 and 2, and 2 is expected: (3 + √(9 - 8)) / 2 = 2, the root
    // with the plus sign.
    assertEquals(2, math.QuadraticFormula(1, -3, 2), 0);
    // The discriminant 0 - 4 is negative. JUnit's double assertEquals counts NaN as equal to NaN,
    // so this passes only when NaN is returned.
    assertEquals(Double.NaN, math.QuadraticFormula(1, 0, 1), 0);
  }
}
