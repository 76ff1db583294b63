/*
 * OrderEvent carrying one code string, fixed at construction.
 */
package ui.event;

public final class CodeEvent extends OrderEvent {
    public final String code;

    public CodeEvent(String code) {
        this.code = code;
    }
}
