/*
 * Holds the application whose context Logger.show uses for its toasts.
 */
package logging;

import android.app.Application;

public class LogSettings {

    public Application application;
}
