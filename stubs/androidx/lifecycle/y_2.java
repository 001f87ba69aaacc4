// Stand-in for AndroidX MethodCallsLogger: decides whether a generated adapter may call a method.
package androidx.lifecycle;

public interface y_2 {
    boolean a(String methodName);
}
