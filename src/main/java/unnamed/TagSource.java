package unnamed;

public interface TagSource {
}
