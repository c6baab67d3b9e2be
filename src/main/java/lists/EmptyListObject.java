package lists;

import java.util.Collections;
import java.util.List;

/**
 * The shared immutable empty list.
 */
public final class EmptyListObject {
    public static final List INSTANCE = Collections.emptyList();
}
