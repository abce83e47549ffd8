package unnamed;

public final class StringChecks {
  public static int state;
}
