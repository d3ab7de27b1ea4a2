package h.a.b.f;

import h.a.b.b.c_2;

import java.util.ArrayList;
import java.util.List;

import org.koin.core.definition.Options;
import org.koin.core.module.Module;

/**
 * Koin Module under its short name, as the code builds one (definitions added to a, the module's
 * created-at-start and override flags in c and d). The real module is made from it when it is
 * loaded (see real); a real module made elsewhere can be wrapped with a_2(Module).
 */
public class a_2 {

    /** definitions. */
    public final ArrayList<c_2> a = new ArrayList<>();
    /** isCreatedAtStart. */
    public final boolean c;
    /** override. */
    public final boolean d;

    private Module module;
    private int definitionsAdded;

    public a_2(boolean createdAtStart, boolean override) {
        this.c = createdAtStart;
        this.d = override;
    }

    /** A real module made elsewhere (for example by a module DSL). */
    public a_2(Module module) {
        this(module.getCreateAtStart$koin_core(), module.getOverride$koin_core());
        this.module = module;
    }

    /** declareDefinition(BeanDefinition, Options): the definition with the given options. */
    public void a(c_2 definition, Options options) {
        // The options are copied as given, while Koin's declareDefinition also ORs in the module's
        // own created-at-start and override flags (c and d).
        definition.d.setCreatedAtStart(options.isCreatedAtStart());
        definition.d.setOverride(options.getOverride());
        a.add(definition);
    }

    /** The real module, with every definition added to a so far. */
    public Module real() {
        if (module == null) {
            module = new Module(c, d);
        }
        for (; definitionsAdded < a.size(); definitionsAdded++) {
            module.getDefinitions().add(a.get(definitionsAdded).real(module.getRootScope()));
        }
        return module;
    }

    /** The real modules of a list of a_2. */
    public static List<Module> real(List<?> modules) {
        List<Module> real = new ArrayList<>(modules.size());
        for (Object module : modules) {
            real.add(((a_2) module).real());
        }
        return real;
    }
}
