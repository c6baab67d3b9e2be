/*
 * Receives the exit dialog's two button clicks, Continue and Lessons.
 */
package consent.ui;

public interface ExitDialogCallbacks
{
	void onContinue();

	void onLessons();
}
