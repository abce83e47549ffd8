/*
 * Walks kinds 0 to 2 through one TranslatorClient that has a preset id, then kind 3 through a
 * TranslatorFactory whose empty Optional makes the id come from shared preferences. One ModelEvent
 * is reused as state for kinds 1 and 2, so the kind 2 run writes its nested download event into
 * the state that kind 1 already filled.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.ModelType;

import java.lang.reflect.Field;
import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Does the callers' part: runs each kind and prints what it submitted. */
@RunWith(RobolectricTestRunner.class)
public final class Example {
  /**
   * Runs the task on the calling thread, then takes the owner's first queued item and reads its
   * event; an empty queue gives null, so the TaskHolder cast ends in NullPointerException, and any
   * extra items stay queued for the next call.
   */
  static LogEvent run(final EventLogger owner, final Object task, final Object in,
      final Object last, final int kind) {
    new ModelTaskRunnable(owner, task, in, last, kind).run();
    final Object sent = owner.taskQueue.poll();
    return sent instanceof TaskBase ? ((TaskBase) sent).event : ((TaskHolder) sent).event;
  }

  /**
   * Lists public fields, inherited ones included, in whatever order reflection returns; null
   * values print as null.
   */
  private static void print(final Object o) throws IllegalAccessException {
    final StringBuilder out = new StringBuilder(o.getClass().getSimpleName());
    for (final Field f : o.getClass().getFields()) {
      out.append(' ').append(f.getName()).append('=').append(f.get(o));
    }
    System.out.println(out);
  }

  @Test
  public void run() throws IllegalAccessException {
    final Context context = RuntimeEnvironment.getApplication();
    final TranslatorClient client =
        new TranslatorClient(context, "demo", "2.1", Optional.of("id-7"), "thin", "seed");
    print(run(client, new TaskHolder(new TaskState(new ModelDetails("en_de"))),
        new EventOptions(), "translate", 0));
    final ModelEvent state = new ModelEvent();
    state.model = new ModelSummary("fr");
    print(run(client, new TaskHolder(state), ModelEventType.MODEL_DOWNLOAD, "load", 1));
    // The key is begin_ plus the RemoteModel's backend name, which SharedPrefManager reads back,
    // so sleeping 1500 ms should make the download timings about 1500.
    context.getSharedPreferences("models", Context.MODE_PRIVATE).edit()
        .putLong("begin_de", SystemClock.elapsedRealtime()).commit();
    SystemClock.sleep(1500);
    print(run(client, new TaskHolder(state),
        new RemoteModelOptions(ModelType.TRANSLATE, "payload", "de-model", 3, true, true),
        new RemoteModel("de", "abc123"), 2));
    final ModelEvent event = ((ModelEventWrapper) state.payload).event;
    print(((ModelSnapshot) event.model).capability.description);
    print(event);
    print(run(new TranslatorFactory(context, "demo", "2.1", Optional.empty(), "thin"),
        new TaskBase(new TaskSlot(new ModelRecord("es"))), new ModelRequest(), "identify", 3));
  }
}
