package net.eltaria;

/** Stands for retrofit2.Retrofit (final, so wrapped) as Converter.Factory's lookups receive it. */
public final class Retrofit {
    public final retrofit2.Retrofit real;

    public Retrofit(retrofit2.Retrofit real) {
        this.real = real;
    }
}
