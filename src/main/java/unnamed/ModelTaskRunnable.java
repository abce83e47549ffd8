/*
 * Fills in a logging event for a queued task and hands the task to its owner's queue, with the
 * integer kind choosing which of four branches runs. Kinds 0 and any value above 2 build a
 * LogEvent from the app id and version, the device's locale language tags, a model name that falls
 * back to "NA", and an SDK instance id. The locale tags are cached in a static field under a class
 * lock. Kind 1 lets the client build the event. Kind 2 builds a model-download event whose timings
 * are read from shared preferences. Each branch stores its event on the holder before submitting
 * it, so the queued task carries a complete event.
 */
package unnamed;

import android.content.res.Resources;
import android.os.LocaleList;
import android.os.SystemClock;

import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.ModelType;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.util.Arrays;
import java.util.Objects;

public final class ModelTaskRunnable implements Runnable {
  /**
   * Selects the branch in run: values 0, 1 and 2 each have their own branch, and any other value
   * takes the default branch. The types of the four Object fields depend on this value, and a
   * mismatched argument fails with ClassCastException at the cast.
   */
  public final int kind;
  public final Object first, second, third, fourth;

  public ModelTaskRunnable(final Object first, final Object second, final Object third, final Object fourth, final int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  public final void run() {
    switch (kind) {
    case 0: {
      final EventLogger logger = (EventLogger) this.first;
      final TaskHolder holder = (TaskHolder) this.second;
      final EventOptions opts = (EventOptions) this.third;
      final String eventName = (String) this.fourth;
      final TaskState state = (TaskState) holder.state;
      // The options are stored on the shared task state before the model details are read from
      // that same state.
      state.options = opts;
      final ModelDetails details = state.details;
      String modelName;
      if (details != null) {
        modelName = details.modelName;
        if ((modelName == null) || modelName.isEmpty()) modelName = "NA";
      } else {
        modelName = "NA";
      }
      final LogEvent event = new LogEvent();
      event.appId = logger.appId;
      event.appVersion = logger.appVersion;
      TagList languages;
      // Locking on the class lets only one thread build the tag list; later runs reuse it while
      // the static field stays non-null.
      synchronized (EventLogger.class) {
        languages = EventLogger.cachedTags;
        if (languages == null) {
          final LocaleList localeList = Resources.getSystem()
              .getConfiguration().getLocales();
          final WrappedLocaleList list =
              new WrappedLocaleList(new LocaleListAdapter(localeList));
          Object[] buf = new Object[4];
          int cnt = 0;
          for (int i = 0; i < list.adapter.list.size(); i++) {
            final String tag = CommonUtils.languageTagFromLocale(list.adapter.list.get(i));
            // A null tag throws here, before the cache is written, so a later run will try to
            // build the list again.
            Objects.requireNonNull(tag);
            final int next = cnt + 1;
            final int length = buf.length;
            // Grow the buffer by about half when it is full
            if (length < next) {
              // Worked example: when a fifth tag arrives with four slots full, next is 5 and the
              // new length is 4 + 2 + 1 = 7.
              int newLength = length + (length >> 1) + 1;
              if (newLength < next) {
                final int highestOneBit = Integer.highestOneBit(cnt);
                newLength = highestOneBit + highestOneBit;
              }
              // A length that overflowed to a negative value is clamped to Integer.MAX_VALUE.
              if (newLength < 0) {
                newLength = Integer.MAX_VALUE;
              }
              buf = Arrays.copyOf(buf, newLength);
            }
            buf[cnt] = tag;
            cnt = next;
          }
          // With no locales, the shared EMPTY list is used instead of wrapping an empty buffer.
          if (cnt == 0) {
            languages = TagList.EMPTY;
          } else {
            languages = new TagList(buf, cnt);
          }
          EventLogger.cachedTags = languages;
        }
      }
      event.languages = languages;
      event.flag = Boolean.TRUE;
      event.modelName = modelName;
      event.eventName = eventName;
      // The configured instance id wins; otherwise the id stored by SharedPrefManager is used.
      event.sdkInstanceId = logger.sdkInstanceIdOpt.isPresent()
          ? logger.sdkInstanceIdOpt.get()
          : logger.sdkInfo.getMlSdkInstanceId();
      event.eventCode = 10;
      event.options = logger.options;
      holder.event = event;
      // Submitting last ensures the event is fully populated before the task is queued.
      logger.taskQueue.submit(holder);
      break;
    }
    case 1: {
      final TranslatorClient client = (TranslatorClient) this.first;
      final TaskHolder holder = (TaskHolder) this.second;
      final ModelEventType evType = (ModelEventType) this.third;
      final String eventName = (String) this.fourth;
      final ModelEvent state = (ModelEvent) holder.state;
      // The event type is written into the task's state before the event is built.
      state.value = evType;
      final ModelSummary summary = (ModelSummary) state.model;
      String modelName = "NA";
      if ((summary != null) && (summary.name != null)
          && !summary.name.isEmpty()) {
        modelName = summary.name;
      }
      holder.event = client.createLogEvent(modelName, eventName);
      client.taskQueue.submit(holder);
      break;
    }
    case 2: {
      final TranslatorClient client = (TranslatorClient) this.first;
      final TaskHolder holder = (TaskHolder) this.second;
      final RemoteModelOptions opts = (RemoteModelOptions) this.third;
      final RemoteModel model = (RemoteModel) this.fourth;
      final ModelEvent state = (ModelEvent) holder.state;
      state.value = ModelEventType.MODEL_DOWNLOAD;
      String sessionId;
      if (client.sdkInstanceIdOpt.isPresent()) {
        sessionId = client.sdkInstanceIdOpt.get();
      } else {
        // With no configured id, an id generated from the client's seed is passed as the
        // event-name argument below.
        sessionId = IdGenerator.INSTANCE.generate(client.seed);
      }
      // The model name is always "NA" in this branch.
      holder.event = client.createLogEvent("NA", sessionId);
      final SharedPrefManager mgr = client.sdkInfo;
      final DebugLogger dbg = ModelTimingUtils.LOGGER;
      final ModelType type = opts.modelType;
      final String hash = model.getModelHash();
      final ModelCapability cap = new ModelCapability();
      final GenericBuilder builder = new GenericBuilder(18);
      builder.name = model.getModelNameForBackend();
      builder.location = ModelLocation.CLOUD;
      // A null hash is recorded as an empty string.
      builder.hash = hash == null ? "" : hash;
      // The mapping relies on the declaration order of ModelType: ordinals 2, 4 and 5 map to
      // specific kinds, and every other ordinal maps to TYPE_UNKNOWN, so reordering that enum
      // would change the result.
      switch (type.ordinal()) {
      case 2:
        builder.kind = ModelKind.BASE_TRANSLATE;
        break;
      case 4:
        builder.kind = ModelKind.CUSTOM;
        break;
      case 5:
        builder.kind = ModelKind.BASE_DIGITAL_INK;
        break;
      default:
        builder.kind = ModelKind.TYPE_UNKNOWN;
        break;
      }
      cap.description = new ModelDescription(builder);
      final ModelSnapshot snapshot = new ModelSnapshot(cap);
      final ModelEvent ev = new ModelEvent();
      ev.payload = opts.payload;
      ev.name = opts.name;
      ev.version = opts.version;
      ev.model = snapshot;
      if (opts.recordFirstUse) {
        final long t0 = mgr.getModelDownloadBeginTimeMs(model);
        // A begin time of zero means no start was recorded, so the error is logged and no value is
        // set.
        if (t0 == 0L) {
          dbg.e("RemoteModelUtils", "Model downloaded without its beginning time recorded.");
        } else {
          // The first-use time is stored only once; later runs reuse it. For example, begin 1000
          // and first use 4500 give a value of 3500.
          long t1 = mgr.getModelFirstUseTimeMs(model);
          if (t1 == 0L) {
            t1 = SystemClock.elapsedRealtime();
            mgr.setModelFirstUseTimeMs(model, t1);
          }
          // Masking with Long.MAX_VALUE clears the sign bit, so a negative difference such as -1
          // becomes Long.MAX_VALUE rather than staying negative.
          ev.value =
              (t1 - t0) & Long.MAX_VALUE;
        }
      }
      if (opts.recordElapsed) {
        final long t0 = mgr.getModelDownloadBeginTimeMs(model);
        if (t0 == 0L) {
          dbg.e("RemoteModelUtils", "Model downloaded without its beginning time recorded.");
        } else {
          // Unlike the first-use value, this duration is measured from the download start to the
          // current time on every run.
          ev.elapsedTimeMs =
              (SystemClock.elapsedRealtime() - t0) & Long.MAX_VALUE;
        }
      }
      // The wrapped event goes into the state's payload, separately from the LogEvent stored on
      // the holder.
      state.payload = new ModelEventWrapper(ev);
      client.taskQueue.submit(holder);
      break;
    }
    default: {
      final TranslatorFactory factory = (TranslatorFactory) this.first;
      final LoggableTask task = (LoggableTask) this.second;
      final ModelRequest req = (ModelRequest) this.third;
      final String eventName = (String) this.fourth;
      ((TaskBase) task).slot.request = req;
      final TaskBase base = (TaskBase) task;
      final ModelRecord record = base.slot.record;
      String modelName;
      if ((record != null) && ((modelName = record.name) != null) && !modelName.isEmpty()) {
        // Only a non-empty record name is passed to validate; otherwise the name becomes "NA".
        Validator.validate(modelName);
      } else {
        modelName = "NA";
      }
      final LogEvent event = new LogEvent();
      event.appId = factory.appId;
      event.appVersion = factory.appVersion;
      LanguageSet languages;
      // This is the same per-process caching as in branch 0, but the tags are built with
      // LanguageSetBuilder and cached on TranslatorFactory.
      synchronized (TranslatorFactory.class) {
        languages = TranslatorFactory.languages;
        if (languages == null) {
          final LocaleList localeList = Resources.getSystem()
              .getConfiguration().getLocales();
          final WrappedLocaleList list =
              new WrappedLocaleList(new LocaleListAdapter(localeList));
          final LanguageSetBuilder builder = new LanguageSetBuilder();
          for (int i = 0; i < list.adapter.list.size(); i++) {
            builder.add(CommonUtils.languageTagFromLocale(list.adapter.list.get(i)));
          }
          languages = builder.build();
          TranslatorFactory.languages = languages;
        }
      }
      event.languages = languages;
      event.flag = Boolean.TRUE;
      event.modelName = modelName;
      event.eventName = eventName;
      event.sdkInstanceId = factory.sdkInstanceIdOpt.isPresent()
          ? factory.sdkInstanceIdOpt.get()
          : factory.sdkInfo.getMlSdkInstanceId();
      event.eventCode = 10;
      event.options = factory.options;
      base.event = event;
      // The task is queued only after its event has been attached.
      factory.taskQueue.submit(task);
      break;
    }
    }
  }
}
