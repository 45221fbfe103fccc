/*
 * Exposes geometry and general math formulas as blocks on a non-visible App Inventor extension
 * component. Each function computes its result from its arguments alone and touches no shared
 * state, so calls can come in any order. Flat-figure, cube and prism results use float arithmetic,
 * while the other functions return double and mostly rely on java.lang.Math.
 */
package com.calsanix.fahadboss10.MathFormulas;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

@DesignerComponent(version = 3,
        description = "Math extension by Sam Rivers",
        category = ComponentCategory.EXTENSION,
        nonVisible = true,
        iconName = "https://img.icons8.com/nolan/96/000000/math.png")

@SimpleObject(external = true)
public class MathFormulas extends AndroidNonvisibleComponent {

    private ComponentContainer container;
    @SimpleFunction(description = "Find Area of Square(A) by providing length of side(l)")
    public float AreaOfSquare(float lengthOfSide){
        // Float multiplication overflows to Infinity once the square passes the float maximum of
        // about 3.4e38, for example with a side of 1e20.
        float Area = lengthOfSide*lengthOfSide;
            return Area;
        }

    @SimpleFunction(description = "Find Area of Rectangle(A) by providing width(w) and height(h)")
    public float AreaOfRectangle(float width, float height){
        float Area = width*height;
        return Area;
        }

    @SimpleFunction(description = "Find Area of Triangle(A) by providing base(b) and height(h)")
    public float AreaOfTriangle(float base, float height){
        // The division by 2 happens in float, so base 3 and height 5 give 7.5 rather than a
        // truncated 7.
        float Area = (base*height)/2;
        return Area;
        }

    @SimpleFunction(description = "Find Area of Rhombus(A) by providing large diagonal(D) and small diagonal(d)")
    public float AreaOfRhombus(float largeDiagonal, float smallDiagonal){
        float Area = (largeDiagonal*smallDiagonal)/2;
        return Area;
        }

    @SimpleFunction(description = "Find Area of Trapezoid(A) by providing large side(B), small side(b) and height(h)")
    public float AreaOfTrapezoid(float largeSide, float smallSide, float height){
        // For example, B=6, b=4 and h=3 give (10*3)/2 = 15.
        float Area = ((largeSide+smallSide)*height)/2;
        return Area;
        }

    @SimpleFunction(description = "Find Area of Regular polygon(A) by providing Number of sides(n) and Length of side(a)")
    public double AreaOfRegularPolygon(float numberOfSides, float lengthOfSide){
        // Computes A = n·a²/(4·tan(π/n)). For n=4 and a=2 this is 16/(4·tan(π/4)) = 4, matching
        // the square. n=0 makes π/0 Infinity and its tangent NaN, so the result is NaN.
        double Area = (numberOfSides*Math.pow(lengthOfSide,2))/(4*Math.tan(Math.PI/numberOfSides));
        return Area;
        }

    @SimpleFunction(description = "Find Area of circle(A) by providing radius(r)")
    public double AreaOfCircle(float radius){
        // The float radius is widened to double when multiplied by Math.PI, so the whole product
        // is computed in double.
        double Area = Math.PI*radius*radius;
        return Area;
        }

    @SimpleFunction(description = "Find Area of Sphere(A) by providing radius(r)")
    public double AreaOfSphere(float radius){
        double Area = 4*Math.PI*radius*radius;
        return Area;
        }

    @SimpleFunction(description = "Find Volume of Cube(V) by providing value of side(s)")
    public float VolumeOfCube(float side){
        float Volume = side*side*side;
        return Volume;
        }

    @SimpleFunction(description = "Find Volube of Parallelepiped(V) by providing length(l), width(w) and height(h)")
    public float VolumeOfParallelepiped(float length, float width, float height){
        float Volume = length*width*height;
        return Volume;
        }

    @SimpleFunction(description = "Find Volume of Regular prism(V) by providing base(b) and height(h)")
    public float VolumeOfRegularPrism(float base, float height){
        float Volume = base*height;
        return Volume;
        }

    @SimpleFunction(description = "Find Volume of Cylinder(V) by providing radius(r) and height(h)")
    public double VolumeOfCylinder(float radius, float height){
        double Volume = Math.PI*radius*radius*height;
        return Volume;
        }

    @SimpleFunction(description = "Find Volume of Cone(V) by providing radius(r) and height(h)")
    public double VolumeOfCone(float radius, float height){
        // Writing 1.0/3 keeps the fraction in double; integer 1/3 would be 0 and give every cone a
        // volume of 0.
        double Volume = (1.0/3)*Math.PI*radius*radius*height;
        return Volume;
        }

    @SimpleFunction(description = "Find Volume of Sphere(V) by providing radius(r)")
    public double VolumeOfSphere(float radius){
        // For example, r=3 gives (4/3)·π·27 = 36π, about 113.1.
        double Volume = (4.0/3)*Math.PI*radius*radius*radius;
        return Volume;
        }

    @SimpleFunction(description = "Value of Pi")
    public double Pi(){
        return Math.PI;
        }

    @SimpleFunction(description = "Find cubed value of a number")
        public double Cube(double number){
            // Plain multiplication keeps the sign, so -2 gives -8.
            double Cube = number*number*number;
            return Cube;
        }
        @SimpleFunction(description = "Find cube root of a number")
        public double CubeRoot(double number){
            // Math.cbrt accepts negative input, so -27 gives -3, which NthRoot below returns as
            // NaN.
            double CubeRoot = Math.cbrt(number);
            return CubeRoot;
        }
        @SimpleFunction(description = "Find power of a number")
        public double PowerOfNumber(double number, double power){
            // For example, 2 to the power 10 gives 1024. A negative base with a fractional power
            // gives NaN.
            double PowerOfNumber = Math.pow(number,power);
            return PowerOfNumber;
        }
        @SimpleFunction(description = "Find the natural logarithm of a number")
        public double Log(double number){
            // An input of 0 gives -Infinity and a negative input gives NaN.
            double Log = Math.log(number);
            return Log;
        }
        @SimpleFunction(description = "Find the base 10 logarithm of a number")
        public double Log10(double number){
            double Log10 = Math.log10(number);
            return Log10;
        }
        @SimpleFunction(description = "Find the natural logarithm of the sum of the argument and 1")
        public double Log1p(double number){
            // log1p stays accurate for tiny inputs, where computing log(1+x) would first round 1+x
            // to 1.
            double Log1p = Math.log1p(number);
            return Log1p;
        }
        @SimpleFunction(description = "It returns E raised to the power of a number, where E is Euler's number and it is approximately equal to 2.71828.")
        public double Exp(double number){
            double Exp = Math.exp(number);
            return Exp;
        }
        @SimpleFunction(description = "Calculate the power of E and subtract one from it")
        public double Expm1(double number){
            double Expm1 = Math.expm1(number);
            return Expm1;
        }
        @SimpleFunction(description = "Find the value of Quadratic formula by providing values of a, b and c. Positive value will be returned.")
        public double QuadraticFormula(double a, double b, double c){
            // A negative discriminant makes sqrt return NaN, and that NaN carries through to the
            // returned value.
            double Quadratic = Math.sqrt((b*b)-4*a*c);
            // Only the + branch of ± is taken, so one root is returned. For a=1, b=-3, c=2 the
            // square root is 1 and the result is (3+1)/2 = 2; the root 1 is not returned.
            Quadratic = (-b+Quadratic);
            // a=0 divides by zero in double arithmetic, giving Infinity or NaN rather than
            // throwing.
            Quadratic = Quadratic/(2*a);
            return Quadratic;
        }
        @SimpleFunction(description = "Find nth root(n) of a number")
        public double NthRoot(double number, double n){
            // 1/n is double division, so NthRoot(8, 3) gives about 2. A negative number with an
            // odd n still yields NaN, because Math.pow rejects a negative base with a fractional
            // exponent.
            double NthRoot = Math.pow(number,1/n);
            return NthRoot;
        }
    public MathFormulas(ComponentContainer container){
        // The superclass receives the container's form, which attaches the component to that
        // screen.
        super(container.$form());
        this.container = container;
        }
    }
