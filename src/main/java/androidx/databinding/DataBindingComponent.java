package androidx.databinding;

/**
 * The app's binding component, which the data binding build generates. This app's layouts use no
 * binding adapters with instance methods, so it has no members.
 */
public interface DataBindingComponent {
}
