// Stand-in for AndroidX LifecycleObserver: marks a class whose annotated methods follow lifecycle events.
package androidx.lifecycle;

public interface q_2 {
}
