/*
 * Pins down what ModelTaskRunnable logs per kind: 0 reads TaskState details, 1 a ModelEvent's
 * model, 2 builds a nested download event, others read a TaskSlot record. Each run goes through
 * Example.run, so only the first submitted task is checked. logger and factory pass the fixed id
 * "id"; client passes none and falls back to the stored instance id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static unnamed.Example.run;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.os.SystemClock;

import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.ModelType;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class ModelTaskRunnableTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final EventLogger logger = new EventLogger(context, "app", "1", Optional.of("id"), "o");
  private final TranslatorFactory factory =
      new TranslatorFactory(context, "app", "1", Optional.of("id"), "o");
  private final TranslatorClient client =
      new TranslatorClient(context, "app", "1", Optional.empty(), "o", "seed");

  @Before
  public void reset() {
    // Both caches are static and outlive a test, so clearing them makes each test build tags from
    // its own locales.
    EventLogger.cachedTags = null;
    TranslatorFactory.languages = null;
  }

  private static void assertEvent(final LogEvent e, final String model, final String name,
      final String sdkId) {
    // en-US is the default locale here; flag and eventCode compare as boxed true and 10.
    assertEquals(Arrays.asList("app", "1", List.of("en-US"), true, model, name, sdkId, 10, "o"),
        Arrays.asList(e.appId, e.appVersion, e.languages, e.flag, e.modelName, e.eventName,
            e.sdkInstanceId, e.eventCode, e.options));
  }

  private LogEvent runKind0(final EventLogger owner, final ModelDetails details) {
    return run(owner, new TaskHolder(new TaskState(details)), null, "load", 0);
  }

  @Test
  public void kind0LogsEventForHolder() {
    final EventOptions options = new EventOptions();
    final TaskState state = new TaskState(new ModelDetails("en_de"));
    assertEvent(run(logger, new TaskHolder(state), options, "load", 0), "en_de", "load", "id");
    assertSame(options, state.options);
    // Empty details name and null details both log as NA.
    assertEquals("NA", runKind0(logger, new ModelDetails("")).modelName);
    assertEquals("NA", runKind0(logger, null).modelName);
    assertEquals(client.sdkInfo.getMlSdkInstanceId(), runKind0(client, null).sdkInstanceId);
  }

  @Test
  public void languageTagsAreBuiltOncePerProcessAndCache() {
    final Configuration config = Resources.getSystem().getConfiguration();
    config.setLocales(LocaleList.forLanguageTags("fr,de,es,it,pt"));
    // This run fills cachedTags with five tags; the later ja locale is ignored by kind 0 but seen
    // by kind 3, which fills its own cache.
    runKind0(logger, null);
    config.setLocales(LocaleList.forLanguageTags("ja"));
    assertEquals(List.of("fr", "de", "es", "it", "pt"), runKind0(logger, null).languages);
    assertEquals(List.of("ja"),
        run(factory, new TaskBase(new TaskSlot(null)), null, "", 3).languages);
  }

  @Test
  public void kind1LogsModelEvent() {
    final ModelEvent state = new ModelEvent();
    final TaskHolder holder = new TaskHolder(state);
    assertEquals("NA", run(client, holder, ModelEventType.MODEL_DOWNLOAD, "load", 1).modelName);
    state.model = new ModelSummary("fr");
    assertEvent(run(client, holder, ModelEventType.MODEL_DOWNLOAD, "load", 1), "fr", "load",
        client.sdkInfo.getMlSdkInstanceId());
    assertSame(ModelEventType.MODEL_DOWNLOAD, state.value);
  }

  /**
   * Returns state value, logged name and event name, inner payload, name, version, description
   * name, location, hash, kind, then inner value and elapsedTimeMs; indexes 8 to 11 are the last
   * four.
   */
  private List<Object> runKind2(final ModelType type, final String hash) {
    final ModelEvent state = new ModelEvent();
    final LogEvent logged = run(client, new TaskHolder(state),
        new RemoteModelOptions(type, "data", "dl", 3, true, true), new RemoteModel("de", hash), 2);
    final ModelEvent e = ((ModelEventWrapper) state.payload).event;
    final ModelDescription d = ((ModelSnapshot) e.model).capability.description;
    return Arrays.asList(state.value, logged.modelName, logged.eventName, e.payload, e.name,
        e.version, d.name, d.location, d.hash, d.kind, e.value, e.elapsedTimeMs);
  }

  @Test
  public void kind2LogsModelDownload() {
    // No stored begin time and a null hash: the hash becomes empty and both timings stay null.
    assertEquals(Arrays.asList("", ModelKind.CUSTOM, null, null),
        runKind2(ModelType.CUSTOM, null).subList(8, 12));
    // Begin is now; after 100 ms both timings are 100 and the event name is the seed's UUID.
    context.getSharedPreferences("models", Context.MODE_PRIVATE).edit()
        .putLong("begin_de", SystemClock.elapsedRealtime()).commit();
    SystemClock.sleep(100);
    assertEquals(Arrays.asList(ModelEventType.MODEL_DOWNLOAD, "NA",
        IdGenerator.INSTANCE.generate("seed"), "data", "dl", 3L, "de", ModelLocation.CLOUD, "h",
        ModelKind.BASE_TRANSLATE, 100L, 100L), runKind2(ModelType.TRANSLATE, "h"));
    SystemClock.sleep(50);
    // 50 ms later the value stays 100 while elapsed becomes 150: value is fixed at the first timed
    // run, elapsed follows the clock.
    assertEquals(List.of(100L, 150L), runKind2(ModelType.TRANSLATE, "h").subList(10, 12));
  }

  @Test
  public void otherKindLogsEventForTask() {
    final ModelRequest request = new ModelRequest();
    final TaskSlot slot = new TaskSlot(new ModelRecord("es"));
    assertEvent(run(factory, new TaskBase(slot), request, "load", 3), "es", "load", "id");
    // Kind 3 stores the input request in the slot; an empty record name logs as NA.
    assertSame(request, slot.request);
    assertEquals("NA", run(factory, new TaskBase(new TaskSlot(new ModelRecord(""))), null, "", 3)
        .modelName);
  }
}
