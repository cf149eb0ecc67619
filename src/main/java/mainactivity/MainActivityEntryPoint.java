package mainactivity;

/** MainActivity's entry point into the activity component (app.di.ActivityComponentImpl), as Hilt generates it. */
public interface MainActivityEntryPoint {
}
