package j$.time;

/**
 * Stands for j$.time.DayOfWeek, the desugared java.time.DayOfWeek (desugar_jdk_libs): the same
 * constants in the same order, Monday first.
 */
public enum DayOfWeek {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY
}
