// Forge stand-in, for building and testing here.
package net.minecraftforge.common.util;

import java.util.function.Function;
import java.util.function.Supplier;

public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);

    private final Supplier<T> supplier;
    private T value;
    private boolean valid = true;

    private LazyOptional(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) {
        return new LazyOptional<>(supplier);
    }

    public static <T> LazyOptional<T> empty() {
        return EMPTY.cast();
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    public boolean isPresent() {
        return valid && supplier != null;
    }

    public <U> LazyOptional<U> map(Function<? super T, ? extends U> mapper) {
        return isPresent() ? of(() -> mapper.apply(orElse(null))) : empty();
    }

    public T orElse(T other) {
        if (!isPresent()) {
            return other;
        }
        if (value == null) {
            value = supplier.get();
        }
        return value;
    }

    /**
     * Only clears the flag. Forge's LazyOptional also runs listeners added through addListener,
     * which this class lacks.
     */
    public void invalidate() {
        valid = false;
    }
}
