package com.norsazo.views.activities;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.norsazo.stubs.ReplacementServer;
import com.norsazo.views.fragments.SplashScreenFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Launches the real MainActivity with the bundled market data and the replacement server. */
final class StartHelper {

    static MainActivity launch(boolean firstRun) throws Exception {
        TestKeyStore.install();
        // Before the activity is built, so nothing it creates meets state left by an earlier
        // launch.
        resetSingletons();
        // On a device the filter hands other exceptions on to the platform's handler, which ends the
        // app; the JVM has none, so here they fail the test with their own stack trace.
        // (a second launch in one test finds the application's handler already wrapped by the feedback SDK)
        if (Thread.getDefaultUncaughtExceptionHandler() instanceof com.norsazo.utils.ExceptionFilterHandler) {
            ((com.norsazo.utils.ExceptionFilterHandler) Thread.getDefaultUncaughtExceptionHandler()).defaultHandler =
                    (thread, e) -> { throw new AssertionError("uncaught on " + thread.getName(), e); };
        }
        // the market-data folder is a fixed host path: each launch imports the bundled files afresh
        deleteTree(new java.io.File(com.norsazo.utils.MarketDataFiles.getMarketDataDir(RuntimeEnvironment.getApplication().getPackageName())));
        ReplacementServer.start();
        // apply() writes to disk later but updates the in-memory preferences at once, so the
        // activity built next reads false. With firstRun the flag is left as stored.
        if (!firstRun) {
            RuntimeEnvironment.getApplication().getSharedPreferences("norsazo_preferences", Context.MODE_PRIVATE)
                    .edit().putBoolean("is_first_time", false).apply();
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The splash imports the data on background threads; it ends in setupAndShowHome.
        long end = System.currentTimeMillis() + 120_000;
        while (System.currentTimeMillis() < end && (activity.currentFragment == null
                || activity.getSupportFragmentManager().findFragmentByTag(SplashScreenFragment.class.getName()) != null)) {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives background threads time; the next idle runs what they posted to the
            // main thread.
            Thread.sleep(20);
        }
        // Runs what was posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Runs the main looper until done holds, for at most 20 s, and then asserts it. */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // After the deadline the last idle and check still run, so a condition met in that final
        // pass still passes.
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        org.junit.Assert.assertTrue(done.getAsBoolean());
    }

    /** The screen on top of the current tab, once the main looper has run. */
    static androidx.fragment.app.Fragment top(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.currentFragment.getCurrentFragment();
    }

    /**
     * The app's singletons (the database, the repositories, the import, the session ...) outlive a
     * test inside one JVM: each launch starts them empty, as a new process would.
     */
    static void resetSingletons() throws Exception {
        // Three levels up from com/norsazo/MainApplication.class is the classes root; Paths.get
        // needs a file: URI, so the classes must sit in a directory, not a jar.
        java.nio.file.Path root = java.nio.file.Paths.get(StartHelper.class.getClassLoader()
                .getResource("com/norsazo/MainApplication.class").toURI()).getParent().getParent().getParent();
        ClassLoader loader = StartHelper.class.getClassLoader();
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(root.resolve("com/norsazo"))) {
            for (java.nio.file.Path file : (Iterable<java.nio.file.Path>) files::iterator) {
                // A path such as com/norsazo/MainApplication.class; names with $ are nested and
                // anonymous classes, which are skipped below.
                String name = root.relativize(file).toString();
                // the replacement server stands for the outside world: it keeps what a test gave it
                if (!name.endsWith(".class") || name.contains("$") || name.startsWith("com/norsazo/stubs/")) {
                    continue;
                }
                // Drops ".class" (6 characters); false leaves the class uninitialized by this
                // lookup.
                Class<?> c = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader);
                for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    // Only the singleton shape: a static, non-final field of the class's own type,
                    // such as a static Foo instance in Foo. Final fields and statics of other
                    // types keep their values.
                    if (java.lang.reflect.Modifier.isStatic(m) && !java.lang.reflect.Modifier.isFinal(m) && f.getType() == c) {
                        f.setAccessible(true);
                        f.set(null, null);
                    }
                }
            }
        }
        // each test has a new application, which the process-wide view-model factory would otherwise miss
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        // Reaches a private field of the lifecycle library by name; if the library renames it,
        // getDeclaredField throws NoSuchFieldException.
        factory.setAccessible(true);
        factory.set(null, null);
    }

    /**
     * Children first, since File.delete fails on a directory that is not empty. A missing path
     * gives null from listFiles and a false delete, not an exception; failed deletes are ignored.
     */
    static void deleteTree(java.io.File file) {
        java.io.File[] children = file.listFiles();
        if (children != null) {
            for (java.io.File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    private StartHelper() {
    }
}
