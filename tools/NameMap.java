// NameMap: maps the renamed ("dialect") library names used by the decompiled sources to the real names.
//   stubs: writes compile-only declarations of the dialect names (and copies of real classes with extra
//          shortened members) into the classes directory, so the unchanged sources compile; it runs twice:
//          before Kotlin (with the Kotlin source directory), leaving out the rows of classes that Kotlin is
//          about to compile (the project's own, the stand-ins'), and again after Kotlin, before javac, with them;
//          Kotlin reads a Kotlin class's members from its metadata, not from the class file: for a
//          shortened getter of a real Kotlin class (ColorScheme.x), each source package that calls it
//          gets a compile-only Kotlin extension (kotlin.tsv, the file NameMapKotlin.kt);
//   remap: removes them again, rewrites the compiled project classes to the real names, and checks
//          that every reference in the project classes links against the real classes.
// Table (tools/names.tsv): kind family dialect_owner member arity real_owner real_member real_desc.
// A class row whose member is "bare" declares the dialect type with none of the real type's supertypes and
// members (a class implementing it may then hide a real method with a static one, as dagger's factories do).
// Needs ASM 9 (asm, asm-commons, asm-tree) on the class path.

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.*;
import java.util.*;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.MethodRemapper;
import org.objectweb.asm.commons.Remapper;
import org.objectweb.asm.commons.SimpleRemapper;
import org.objectweb.asm.signature.SignatureReader;
import org.objectweb.asm.signature.SignatureVisitor;
import org.objectweb.asm.tree.*;

public class NameMap implements Opcodes {

    record Row(int line, String kind, String family, String owner, String member, int arity,
               String realOwner, String realMember, String realDesc) {
        boolean bare() { return kind.equals("class") && member.equals("bare"); }
    }

    /** One stub member: what the compiled project code refers to, and what it must refer to instead. */
    record Member(String owner, String name, String desc, String realOwner, String realName, String realDesc,
                  String kind) {
        static String key(String kind, String owner, String name, String desc) {
            return kind + " " + owner + " " + name + " " + desc;
        }
    }

    public static void main(String[] args) throws Exception {
        int rc = 2;
        if ((args.length == 5 || args.length == 6) && args[0].equals("stubs")) {
            rc = stubs(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]), args[4], args.length == 6 ? Path.of(args[5]) : null);
            if (rc == 0 && args.length == 6) rc = kotlinStubs(Path.of(args[1]), Path.of(args[5]), Path.of(args[2]), Path.of(args[3]), args[4]);
        } else if (args.length == 6 && args[0].equals("remap")) {
            rc = remap(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]), Path.of(args[4]), args[5]);
        } else {
            System.err.println("usage: NameMap stubs <names.tsv> <classesDir> <workDir> <classpath> [<kotlinSrcDir> (before Kotlin)]\n"
                    + "       NameMap remap <names.tsv> <classesDir> <workDir> <libsDir> <classpath>");
        }
        System.exit(rc);
    }

    static void warn(String msg) { System.err.println("names: warning: " + msg); }

    // ---------------------------------------------------------------- table

    /** The rows of names.tsv, with class names turned into internal names (a/b/C$D). */
    static final class Table {
        final List<Row> rows = new ArrayList<>();
        final Map<String, Row> classRows = new LinkedHashMap<>();            // dialect class -> its row
        final Map<String, String> classMap = new HashMap<>();                // dialect class -> real class
        final Map<String, Map<String, String>> familyTypes = new HashMap<>(); // family -> real -> first dialect

        Table(Path file) throws IOException {
            List<String> lines = Files.readAllLines(file);
            for (int i = 0; i < lines.size(); i++) {
                if (lines.get(i).isBlank() || lines.get(i).startsWith("#")) continue;
                String[] c = Arrays.stream(lines.get(i).split("\t", -1)).map(String::trim).toArray(String[]::new);
                if (c.length < 7 || !Set.of("class", "method", "field").contains(c[0])) {
                    throw new IllegalArgumentException(file + ":" + (i + 1) + ": bad row: " + lines.get(i));
                }
                String desc = c.length > 7 && !c[7].isEmpty() && !c[7].equals("-") ? c[7] : null;
                int arity = c[4].isEmpty() || c[4].equals("-") ? -1 : Integer.parseInt(c[4]);
                rows.add(new Row(i + 1, c[0], c[1], c[2].replace('.', '/'), c[3], arity, c[5].replace('.', '/'), c[6], desc));
            }
            for (Row r : rows) {
                if (!r.kind.equals("class") || r.owner.equals(r.realOwner)) continue;
                if (classRows.putIfAbsent(r.owner, r) != null) {
                    warn("line " + r.line + ": second class row for " + r.owner + ", ignored");
                    continue;
                }
                classMap.put(r.owner, r.realOwner);
                if (!r.family.equals("A")) familyTypes.computeIfAbsent(r.family, f -> new HashMap<>()).putIfAbsent(r.realOwner, r.owner);
            }
        }

        Map<String, String> family(String family) { return familyTypes.getOrDefault(family, Map.of()); }
    }

    /** A real type as the dialect family spells it (arrays keep their dimensions). */
    static String familyType(Type t, Map<String, String> family) {
        if (t.getSort() == Type.ARRAY) return "[".repeat(t.getDimensions()) + familyType(t.getElementType(), family);
        if (t.getSort() != Type.OBJECT) return t.getDescriptor();
        return "L" + family.getOrDefault(t.getInternalName(), t.getInternalName()) + ";";
    }

    /** A real method descriptor as the dialect family spells it. */
    static String familyDesc(String desc, Map<String, String> family) {
        StringBuilder out = new StringBuilder("(");
        for (Type t : Type.getArgumentTypes(desc)) out.append(familyType(t, family));
        return out.append(")").append(familyType(Type.getReturnType(desc), family)).toString();
    }

    /** A real generic signature as the dialect family spells it (null stays null). */
    static String familySignature(String signature, boolean typeSignature, Map<String, String> family) {
        return signature == null ? null : new SimpleRemapper(family).mapSignature(signature, typeSignature);
    }

    /**
     * Whether a generic signature can go with a descriptor (null for a class or field): a method's has as many
     * parameters, and every type variable it uses is declared by it or by classSignature (null: none in scope).
     */
    static boolean signatureFits(String classSignature, String signature, String desc) {
        TypeVars vars = new TypeVars();
        if (classSignature != null) new SignatureReader(classSignature).accept(vars);
        vars.used.clear();
        new SignatureReader(signature).accept(vars);
        return vars.declared.containsAll(vars.used) && (desc == null || vars.params == Type.getArgumentTypes(desc).length);
    }

    static final class TypeVars extends SignatureVisitor {
        final Set<String> declared = new HashSet<>(), used = new HashSet<>();
        int params;
        TypeVars() { super(ASM9); }
        @Override public void visitFormalTypeParameter(String name) { declared.add(name); }
        @Override public void visitTypeVariable(String name) { used.add(name); }
        @Override public SignatureVisitor visitParameterType() { params++; return this; }
    }

    // ---------------------------------------------------------------- class lookup

    /** Finds classes by internal name: in-memory classes, then directories and jars in order, then the JDK. */
    static final class ClassPath {
        final Map<String, byte[]> memory = new HashMap<>();
        final List<Object> entries = new ArrayList<>(); // Path (directory) or JarFile
        final Map<String, Optional<ClassNode>> cache = new HashMap<>();

        ClassPath(List<Path> paths) throws IOException {
            for (Path p : paths) {
                if (p.toString().endsWith(".aar") || !Files.exists(p)) continue;
                entries.add(Files.isDirectory(p) ? p : new JarFile(p.toFile()));
            }
        }

        byte[] bytes(String name) throws IOException {
            if (memory.containsKey(name)) return memory.get(name);
            String file = name + ".class";
            for (Object e : entries) {
                if (e instanceof Path dir) {
                    if (Files.isRegularFile(dir.resolve(file))) return Files.readAllBytes(dir.resolve(file));
                } else if (e instanceof JarFile jar && jar.getJarEntry(file) != null) {
                    try (InputStream in = jar.getInputStream(jar.getJarEntry(file))) { return in.readAllBytes(); }
                }
            }
            try (InputStream in = ClassLoader.getPlatformClassLoader().getResourceAsStream(file)) {
                return in == null ? null : in.readAllBytes();
            }
        }

        /** The class without code, or null when it exists nowhere. */
        ClassNode node(String name) {
            return cache.computeIfAbsent(name, n -> {
                try {
                    byte[] b = bytes(n);
                    if (b == null) return Optional.empty();
                    ClassNode cn = new ClassNode();
                    new ClassReader(b).accept(cn, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
                    return Optional.of(cn);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }).orElse(null);
        }

        boolean isInterface(String name) {
            ClassNode n = node(name);
            return n != null && (n.access & ACC_INTERFACE) != 0;
        }

        /** The one abstract method of a functional interface (a lambda's target), or null. */
        MethodNode singleAbstractMethod(String name) {
            if (!isInterface(name)) return null;
            Set<String> implemented = new HashSet<>(Set.of("equals(Ljava/lang/Object;)Z", "hashCode()I", "toString()Ljava/lang/String;"));
            Map<String, MethodNode> abstracts = new LinkedHashMap<>();
            for (ClassNode c : hierarchy(name)) {
                for (MethodNode m : c.methods) {
                    if ((m.access & ACC_STATIC) != 0) continue;
                    if ((m.access & ACC_ABSTRACT) == 0) implemented.add(m.name + m.desc);
                    else abstracts.putIfAbsent(m.name + m.desc, m);
                }
            }
            abstracts.keySet().removeAll(implemented);
            return abstracts.size() == 1 ? abstracts.values().iterator().next() : null;
        }

        /** The class and all its supertypes that exist, nearest first. */
        List<ClassNode> hierarchy(String name) {
            List<ClassNode> out = new ArrayList<>();
            Deque<String> todo = new ArrayDeque<>(List.of(name));
            Set<String> seen = new HashSet<>();
            while (!todo.isEmpty()) {
                String t = todo.poll();
                ClassNode n = seen.add(t) ? node(t) : null;
                if (n == null) continue;
                out.add(n);
                if (n.superName != null) todo.add(n.superName);
                todo.addAll(n.interfaces);
            }
            return out;
        }
    }

    static List<Path> paths(String classpath) {
        List<Path> out = new ArrayList<>();
        for (String s : classpath.split(java.io.File.pathSeparator)) if (!s.isBlank()) out.add(Path.of(s));
        return out;
    }

    // ---------------------------------------------------------------- placed files

    /** Removes every file a previous `stubs` run placed in classesDir and restores the originals it replaced. */
    static void undo(Path classesDir, Path workDir) throws IOException {
        Path placed = workDir.resolve("placed.txt"), originals = workDir.resolve("originals");
        if (!Files.exists(placed)) return;
        for (String rel : Files.readAllLines(placed)) {
            Path f = classesDir.resolve(rel);
            if (Files.exists(originals.resolve(rel))) {
                Files.createDirectories(f.getParent());
                Files.move(originals.resolve(rel), f, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            Files.deleteIfExists(f);
            for (Path d = f.getParent(); d != null && !d.equals(classesDir) && isEmptyDir(d); d = d.getParent()) Files.delete(d);
        }
        deleteTree(originals);
        Files.delete(placed);
    }

    static boolean isEmptyDir(Path d) throws IOException {
        if (!Files.isDirectory(d)) return false;
        try (Stream<Path> s = Files.list(d)) { return s.findAny().isEmpty(); }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }

    /** Writes a class file into classesDir (and, when copy is given, there too), backing up what it replaces. */
    static void place(Path classesDir, Path workDir, ClassNode cn, Path copy, List<String> placed) throws IOException {
        ClassWriter cw = new ClassWriter(0);
        cn.accept(cw);
        String rel = cn.name + ".class";
        // a second placing would make undo delete the restored original
        if (placed.contains(rel)) throw new IllegalStateException(rel + " placed twice");
        Path f = classesDir.resolve(rel), orig = workDir.resolve("originals").resolve(rel);
        if (Files.exists(f) && !Files.exists(orig)) {
            Files.createDirectories(orig.getParent());
            Files.copy(f, orig);
        }
        for (Path out : copy == null ? List.of(f) : List.of(f, copy.resolve(rel))) {
            Files.createDirectories(out.getParent());
            Files.write(out, cw.toByteArray());
        }
        placed.add(rel);
    }

    // ---------------------------------------------------------------- stubs

    record Found(ClassNode owner, MethodNode method, FieldNode field) {
        int access() { return method != null ? method.access : field.access; }
        String desc() { return method != null ? method.desc : field.desc; }
    }

    /** The real member of a row, in real_owner or its supertypes (constructors: real_owner only); null if none. */
    static Found findMember(ClassPath real, Row r) {
        List<Found> found = new ArrayList<>();
        Set<String> descs = new HashSet<>();
        for (ClassNode c : real.hierarchy(r.realOwner)) {
            boolean own = c.name.equals(r.realOwner);
            if (r.realMember.equals("<init>") && !own) break;
            for (FieldNode f : r.kind.equals("field") ? c.fields : List.<FieldNode>of()) {
                if (f.name.equals(r.realMember) && (r.realDesc == null || f.desc.equals(r.realDesc))) return new Found(c, null, f);
            }
            for (MethodNode m : r.kind.equals("method") ? c.methods : List.<MethodNode>of()) {
                if (!m.name.equals(r.realMember) || (!own && (m.access & ACC_PRIVATE) != 0)) continue;
                if (r.realDesc != null ? !m.desc.equals(r.realDesc)
                        : r.arity >= 0 && Type.getArgumentTypes(m.desc).length != r.arity) continue;
                if (descs.add(m.desc)) found.add(new Found(c, m, null));
            }
        }
        List<Found> plain = found.stream().filter(f -> (f.method.access & (ACC_BRIDGE | ACC_SYNTHETIC)) == 0).toList();
        if (!plain.isEmpty()) found = plain;
        if (found.size() > 1) {
            warn("line " + r.line + ": " + r.realOwner + "." + r.realMember + "/" + r.arity + " is ambiguous ("
                    + String.join(" ", found.stream().map(f -> f.method.desc).toList()) + "), taking the first");
        }
        return found.isEmpty() ? null : found.get(0);
    }

    /** A member row on its way into a stub class or an augmented copy of a real class. */
    static final class Pending {
        Row row; ClassNode target; Found real; boolean augmented; String realOwner; Map<String, String> fam;
        String desc, plainDesc, signature;
        boolean isStatic() { return (real.access() & ACC_STATIC) != 0; }

        Pending variant(String desc, String signature) {
            Pending v = new Pending();
            v.row = row; v.target = target; v.real = real; v.augmented = augmented; v.realOwner = realOwner; v.fam = fam;
            v.plainDesc = plainDesc;
            v.desc = desc;
            v.signature = signature;
            return v;
        }
    }

    /**
     * A static stub method's descriptor and generic signature with its Object, interface and dialect-named class
     * parameters as type variables (but functional interfaces kept when keepFunctional); the plain descriptor and
     * no signature when there are none.
     */
    static String[] typeVariables(Pending p, ClassPath real, Collection<String> named, boolean keepFunctional) {
        StringBuilder erased = new StringBuilder("("), sig = new StringBuilder("("), vars = new StringBuilder();
        int n = 0;
        for (Type t : Type.getArgumentTypes(p.real.method.desc)) {
            String name = t.getSort() == Type.OBJECT ? t.getInternalName() : null;
            if (name != null && (name.equals("java/lang/Object") || !real.isInterface(name) && named.contains(name)
                    || real.isInterface(name) && !(keepFunctional && real.singleAbstractMethod(name) != null))) {
                vars.append("P").append(n).append(":Ljava/lang/Object;");
                erased.append("Ljava/lang/Object;");
                sig.append("TP").append(n++).append(";");
            } else {
                erased.append(familyType(t, p.fam));
                sig.append(familyType(t, p.fam));
            }
        }
        String ret = ")" + familyType(Type.getReturnType(p.real.method.desc), p.fam), sigRet = ret;
        // A result of a non-final type is a type variable bounded by that type, so that it also goes
        // where another spelling of a supertype is asked for (a ComposableLambda into setContent's
        // Function2, a LifecycleCoroutineScope into an R8.CoroutineScope).
        Type rt = Type.getReturnType(p.real.method.desc);
        ClassNode rn = rt.getSort() == Type.OBJECT && p.real.method.signature == null ? real.node(rt.getInternalName()) : null;
        if (rn != null && (rn.access & ACC_FINAL) == 0) {
            // (an interface result is left unbounded: its Function supertypes may be parameterized otherwise;
            // one without type parameters or a single abstract method, Modifier say, stays the plain type, as
            // Kotlin infers no type variable for a receiver: T_2.b(Modifier).fillMaxSize())
            boolean itf = real.isInterface(rn.name);
            if (!itf || rn.signature != null || real.singleAbstractMethod(rn.name) != null) {
                vars.append("R:").append(itf ? "Ljava/lang/Object;" : familyType(rt, p.fam));
                if (itf) ret = ")Ljava/lang/Object;"; // the erasure, which javac writes at the call
                sigRet = ")TR;";
                n++;
            }
        }
        return n == 0 ? new String[] {p.plainDesc, null} : new String[] {erased + ret, "<" + vars + ">" + sig + sigRet};
    }

    /** Whether Kotlin is about to compile the class: the Kotlin source directory has a file of its (outermost) name. */
    static boolean kotlinCompiles(Path kotlinSrcDir, String name) {
        while (outerOf(name) != null) name = outerOf(name);
        return kotlinSrcDir != null && Files.exists(kotlinSrcDir.resolve(name + ".kt"));
    }

    static int stubs(Path tablePath, Path classesDir, Path workDir, String classpath, Path kotlinSrcDir) throws IOException {
        Files.createDirectories(workDir);
        undo(classesDir, workDir);
        Table table = new Table(tablePath);
        List<Path> cp = paths(classpath);
        cp.add(classesDir);
        ClassPath real = new ClassPath(cp);
        List<String> errors = new ArrayList<>();

        // Class shells: kind, superclass, interfaces and type parameters of the real class, spelled in the same family.
        Map<String, ClassNode> stubs = new TreeMap<>();
        Set<String> finalReal = new HashSet<>();
        for (Row r : table.classRows.values()) {
            if (kotlinCompiles(kotlinSrcDir, r.realOwner)) continue; // (the run after Kotlin takes it)
            ClassNode rc = real.node(r.realOwner);
            if (rc == null) {
                errors.add("line " + r.line + ": real class " + r.realOwner + " not found");
                continue;
            }
            Map<String, String> fam = table.family(r.family);
            boolean itf = (rc.access & ACC_INTERFACE) != 0;
            ClassNode s = shell(r.owner, ACC_PUBLIC | (itf ? ACC_INTERFACE | ACC_ABSTRACT : ACC_SUPER | (rc.access & ACC_ABSTRACT)));
            if (rc.superName != null && !r.bare()) s.superName = fam.getOrDefault(rc.superName, rc.superName);
            for (String i : r.bare() ? List.<String>of() : rc.interfaces) s.interfaces.add(fam.getOrDefault(i, i));
            String signature = r.bare() ? null : familySignature(rc.signature, false, fam);
            if (signature != null && signatureFits(null, signature, null)) s.signature = signature;
            if ((rc.access & ACC_FINAL) != 0) finalReal.add(r.owner);
            stubs.put(s.name, s);
        }
        // Nested dialect classes: an outer class without a row of its own is an augmented copy when it is a
        // real class (Arrangement for Arrangement$f_2), else an empty holder; every class names itself,
        // its outer classes and its direct members in InnerClasses.
        Map<String, ClassNode> augmented = new TreeMap<>();
        for (String name : new ArrayList<>(stubs.keySet())) {
            for (String outer = outerOf(name); outer != null && !stubs.containsKey(outer) && !augmented.containsKey(outer);
                    outer = outerOf(outer)) {
                byte[] realBytes = real.bytes(outer);
                if (realBytes != null) {
                    augmented.put(outer, realCopy(realBytes));
                    break; // (its own outer classes are real too)
                }
                stubs.put(outer, shell(outer, ACC_PUBLIC | ACC_SUPER));
            }
        }
        // Compose hands a ComposableLambda (Function2 ... Function22 of an Object result) wherever a
        // composable lambda is expected, a Function2<Composer, Integer, Unit> say: javac sees it and its
        // dialect names without type arguments, so the decompiled calls pass it unchecked.
        augmented.computeIfAbsent(COMPOSABLE_LAMBDA, n -> realCopy(bytesOf(real, n))).signature = null;
        table.classRows.values().stream().filter(r -> r.realOwner.equals(COMPOSABLE_LAMBDA) && stubs.containsKey(r.owner))
                .forEach(r -> stubs.get(r.owner).signature = null);
        List<ClassNode> placedClasses = new ArrayList<>(stubs.values());
        placedClasses.addAll(augmented.values());
        for (ClassNode nested : stubs.values()) {
            String outer = outerOf(nested.name);
            if (outer == null) continue;
            InnerClassNode entry = new InnerClassNode(nested.name, outer, nested.name.substring(outer.length() + 1),
                    ACC_PUBLIC | ACC_STATIC | (nested.access & (ACC_INTERFACE | ACC_ABSTRACT)));
            for (ClassNode s : placedClasses) {
                if (s.name.equals(outer) || (s.name + "$").startsWith(nested.name + "$")) s.innerClasses.add(entry);
            }
        }

        // Members: find each real member and work out the stub descriptor.
        List<Pending> pending = new ArrayList<>();
        for (Row r : table.rows) {
            if (r.kind.equals("class")) continue;
            Pending p = new Pending();
            p.row = r;
            p.augmented = !table.classRows.containsKey(r.owner);
            if (p.augmented && kotlinCompiles(kotlinSrcDir, r.owner)) continue;
            byte[] realBytes = p.augmented ? real.bytes(r.owner) : null;
            if (p.augmented && realBytes == null) {
                errors.add("line " + r.line + ": " + r.owner + " has no class row and is no real class");
                continue;
            }
            p.target = !p.augmented ? stubs.get(r.owner) : augmented.computeIfAbsent(r.owner, n -> realCopy(realBytes));
            if (p.target == null) continue; // its class row already failed
            p.real = r.kind.equals("method") && r.arity < 0 && r.realDesc == null ? null : findMember(real, r);
            if (p.real == null) {
                errors.add("line " + r.line + ": " + r.realOwner + "." + r.realMember
                        + (r.realDesc != null ? r.realDesc : "/" + r.arity) + " not found");
                continue;
            }
            // Static interface methods are not inherited: call them on the interface that declares them.
            boolean declInterface = (p.real.owner.access & ACC_INTERFACE) != 0;
            p.realOwner = p.isStatic() && declInterface && p.real.method != null ? p.real.owner.name : r.realOwner;
            Map<String, String> fam = p.fam = p.augmented ? Map.of() : table.family(r.family);
            if (p.real.field != null) {
                p.desc = familyType(Type.getType(p.real.field.desc), fam);
                pending.add(p);
                continue;
            }
            p.desc = p.plainDesc = familyDesc(p.real.method.desc, fam);
            pending.add(p);
            if (p.augmented ? !p.isStatic() || r.member.equals(r.realMember)
                    : !(p.isStatic() || finalReal.contains(r.owner) && !r.member.equals("<init>"))) continue;
            // Static methods (and those of final classes, which nothing overrides) take interface, Object and
            // dialect-named class parameters as type variables, so that arguments of any dialect (or the
            // real type) compile; a dialect class's static method then hides the one its real class gets
            // for the same member (I1.O_2.c and TextStyle.c). A Java lambda needs a functional interface as its
            // target type, though: where there is one, a second method keeps its family type (javac picks
            // that one for a lambda or an object of that dialect interface, the first one for the rest).
            String[] anyArgs = typeVariables(p, real, table.classMap.values(), false);
            String[] lambdas = typeVariables(p, real, table.classMap.values(), true);
            p.desc = anyArgs[0];
            p.signature = anyArgs[1];
            if (!lambdas[0].equals(anyArgs[0])) pending.add(p.variant(lambdas[0], lambdas[1]));
        }
        // ... unless two methods of one class would then erase to the same descriptor.
        Map<String, List<Pending>> byErasure = new HashMap<>();
        for (Pending p : pending) {
            if (p.real.method != null) byErasure.computeIfAbsent(p.target.name + "." + p.row.member + p.desc, k -> new ArrayList<>()).add(p);
        }
        for (List<Pending> same : byErasure.values()) {
            for (Pending p : same) if (same.size() > 1 && p.signature != null) { p.desc = p.plainDesc; p.signature = null; }
        }
        // Every other member gets the generic signature of the real one, spelled in the family (get(): T
        // of a8.a_2<T> for dagger.Lazy), when the class type variables it uses are those of its class.
        for (Pending p : pending) {
            if (p.signature != null) continue;
            boolean field = p.real.field != null;
            String signature = familySignature(field ? p.real.field.signature : p.real.method.signature, field, p.fam);
            String realClass = p.augmented ? p.target.name : table.classRows.get(p.target.name).realOwner;
            String classSignature = !p.isStatic() && p.real.owner.name.equals(realClass) ? p.target.signature : null;
            if (signature != null && signatureFits(classSignature, signature, field ? null : p.desc)) p.signature = signature;
        }

        Map<String, Member> members = new LinkedHashMap<>();
        for (Pending p : pending) {
            Row r = p.row;
            boolean field = r.kind.equals("field");
            FieldNode sameField = !field ? null : p.target.fields.stream()
                    .filter(f -> f.name.equals(r.member) && f.desc.equals(p.desc)).findFirst().orElse(null);
            MethodNode sameMethod = field ? null : p.target.methods.stream()
                    .filter(m -> m.name.equals(r.member) && m.desc.equals(p.desc)).findFirst().orElse(null);
            if (sameField != null || sameMethod != null) {
                if (p.augmented && r.member.equals(r.realMember) && p.desc.equals(p.real.desc())) {
                    // the row names the real member (fillMaxWidth$default): javac does not see synthetic ones
                    if (sameField != null) sameField.access &= ~ACC_SYNTHETIC;
                    else sameMethod.access &= ~ACC_SYNTHETIC;
                } else {
                    warn("line " + r.line + ": " + p.target.name + "." + r.member + " " + p.desc + " already exists, row ignored");
                }
                continue;
            }
            Member m = new Member(p.target.name, r.member, p.desc, p.realOwner, r.realMember, p.real.desc(), r.kind);
            members.put(Member.key(m.kind, m.owner, m.name, m.desc), m);
            int access = visibility(p.real.access()) | (p.real.access() & ACC_STATIC);
            if (field) {
                p.target.fields.add(new FieldNode(access, r.member, p.desc, p.signature, null));
                continue;
            }
            MethodNode rm = p.real.method;
            boolean itf = (p.target.access & ACC_INTERFACE) != 0;
            // On a real interface an alias of the abstract method (Function2.l for invoke) is a default
            // method, so the classes that implement the real method compile as they are.
            if (itf && !p.isStatic() && (rm.access & ACC_ABSTRACT) != 0 && !p.augmented) access |= ACC_ABSTRACT;
            access |= rm.access & ACC_VARARGS;
            p.target.methods.add(method(access, r.member, p.desc, p.signature, rm.exceptions.toArray(new String[0])));
        }

        // A stub standing for a functional interface stays one (a lambda's target): when no row names the
        // abstract method, the stub gets the real one.
        for (ClassNode s : stubs.values()) {
            Row row = table.classRows.get(s.name);
            MethodNode sam = row == null || row.bare() ? null : real.singleAbstractMethod(row.realOwner);
            if (sam == null || s.methods.stream().anyMatch(x -> (x.access & ACC_ABSTRACT) != 0)) continue;
            Map<String, String> fam = table.family(row.family);
            String desc = familyDesc(sam.desc, fam), signature = familySignature(sam.signature, false, fam);
            boolean ownScope = real.node(row.realOwner).methods.contains(sam); // else its type variables are another class's
            if (signature != null && !(ownScope && signatureFits(s.signature, signature, desc))) signature = null;
            Member m = new Member(s.name, sam.name, desc, row.realOwner, sam.name, sam.desc, "method");
            members.put(Member.key(m.kind, m.owner, m.name, m.desc), m);
            s.methods.add(method(ACC_PUBLIC | ACC_ABSTRACT, sam.name, desc, signature, sam.exceptions.toArray(new String[0])));
        }

        // A project class extending a stub class must not be asked to implement abstract methods that
        // the real class already implements (Lambda.getArity, say): give the stub bodies for them.
        Map<String, Member> byStubMethod = new HashMap<>();
        for (Member m : members.values()) byStubMethod.put(m.owner + "." + m.name + m.desc, m);
        stubs.forEach((name, s) -> real.cache.put(name, Optional.of(s))); // from here on real sees the stubs too
        for (ClassNode s : stubs.values()) {
            Row row = table.classRows.get(s.name);
            if (row == null || (s.access & ACC_INTERFACE) != 0 || finalReal.contains(s.name)) continue;
            Set<String> have = new HashSet<>();
            List<MethodNode> bodies = new ArrayList<>();
            List<ClassNode> supers = real.hierarchy(s.name);
            for (ClassNode c : supers) for (MethodNode m : c.methods) if ((m.access & ACC_ABSTRACT) == 0) have.add(m.name + m.desc);
            for (ClassNode c : supers) {
                for (MethodNode m : c.methods) {
                    if ((m.access & ACC_ABSTRACT) == 0 || !have.add(m.name + m.desc)) continue;
                    Member stub = byStubMethod.get(c.name + "." + m.name + m.desc);
                    String name = stub != null ? stub.realName : m.name, desc = stub != null ? stub.realDesc : m.desc;
                    for (ClassNode rc = real.node(row.realOwner); rc != null; rc = rc.superName == null ? null : real.node(rc.superName)) {
                        if (rc.methods.stream().anyMatch(x -> x.name.equals(name) && x.desc.equals(desc) && (x.access & ACC_ABSTRACT) == 0)) {
                            bodies.add(method(visibility(m.access), m.name, m.desc, null, null));
                            break;
                        }
                    }
                }
            }
            s.methods.addAll(bodies);
        }

        // A dialect type is a subtype of its real type, so a dialect value goes where the real type is
        // expected (a Q0.m_2 composer into a method taking the real Composer). A member that differs from a
        // real one only in dialect names of function types (T(V, E8.p) beside T(V, Function2)) takes the
        // real, raw parameters, overriding instead of overloading it (javac would find the calls ambiguous);
        // where another type differs (deserialize(g9.Decoder)) the stub stays apart, and so does a class
        // stub, or one with a static method, that would overload a real method at all, or a class stub with
        // a dialect superclass (it would lose it). The stub gives bodies to the real abstract methods it does
        // not declare, so implementing or extending it asks for no more than before.
        SimpleRemapper toReal = new SimpleRemapper(table.classMap);
        for (ClassNode s : stubs.values()) {
            Row row = table.classRows.get(s.name);
            // (not a Kotlin file facade: Kotlin cannot see one as a class, so it would not take the stub)
            if (row != null && !row.bare() && kotlinKind(real.node(row.realOwner)) != 2) extendReal(s, row.realOwner, real, augmented, toReal, byStubMethod, members);
        }

        List<String> placed = new ArrayList<>();
        deleteTree(workDir.resolve("stubs"));
        for (ClassNode s : stubs.values()) place(classesDir, workDir, s, workDir.resolve("stubs"), placed);
        for (ClassNode a : augmented.values()) place(classesDir, workDir, a, null, placed);
        Files.write(workDir.resolve("members.tsv"), members.values().stream().map(m ->
                String.join("\t", m.owner, m.name, m.desc, m.realOwner, m.realName, m.realDesc, m.kind)).toList());
        Files.write(workDir.resolve("placed.txt"), placed);
        errors.forEach(e -> System.err.println("names: error: " + e));
        System.out.println("names: " + stubs.size() + " stub classes, " + augmented.size() + " augmented classes, "
                + members.size() + " members" + (errors.isEmpty() ? "" : ", " + errors.size() + " table errors"));
        return errors.isEmpty() ? 0 : 1;
    }

    // ---------------------------------------------------------------- Kotlin extensions

    /** The kind of a Kotlin class's metadata (1 class, 2 file facade, ...), 0 for a Java class. */
    static int kotlinKind(ClassNode c) {
        Object k = kotlinMetadata(c, "k");
        return k instanceof Integer i ? i : 0;
    }

    static Object kotlinMetadata(ClassNode c, String key) {
        for (AnnotationNode a : c == null || c.visibleAnnotations == null ? List.<AnnotationNode>of() : c.visibleAnnotations) {
            if (!a.desc.equals("Lkotlin/Metadata;") || a.values == null) continue;
            for (int i = 0; i + 1 < a.values.size(); i += 2) if (a.values.get(i).equals(key)) return a.values.get(i + 1);
        }
        return null;
    }

    static final String KOTLIN_FACADE = "NameMapKotlin";

    /**
     * Compile-only Kotlin extensions for the shortened getters of real Kotlin classes (method rows of family A
     * on a class with Kotlin metadata, arity 0, a getter of a property the metadata names): in each package of
     * srcDir whose Kotlin files call one (".x("), NameMapKotlin.kt declares `fun ColorScheme.x() = this.onSurface`.
     * kotlin.tsv tells remap which real member each one's static calls stand for.
     */
    static int kotlinStubs(Path tablePath, Path srcDir, Path classesDir, Path workDir, String classpath) throws IOException {
        Table table = new Table(tablePath);
        List<Path> cp = paths(classpath);
        cp.add(classesDir);
        ClassPath real = new ClassPath(cp);
        List<String[]> getters = new ArrayList<>(); // member, real owner, property, real name, real desc
        for (Row r : table.rows) {
            if (!r.kind.equals("method") || table.classRows.containsKey(r.owner) || r.arity != 0 || !r.owner.equals(r.realOwner)) continue;
            ClassNode owner = real.node(r.realOwner);
            Found f = kotlinKind(owner) == 1 && owner.signature == null && !publishedApi(real, r.realOwner) ? findMember(real, r) : null;
            if (f == null || f.method == null || (f.access() & (ACC_STATIC | ACC_PUBLIC)) != ACC_PUBLIC) continue;
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(get|is)([A-Z]\\w*?)(-.*)?").matcher(r.realMember);
            if (!m.matches()) continue;
            Object d2 = kotlinMetadata(owner, "d2");
            String suffix = m.group(2), decap = Character.toLowerCase(suffix.charAt(0)) + suffix.substring(1);
            String property = null;
            for (String name : m.group(1).equals("is") ? List.of("is" + suffix) : List.of(decap, suffix)) {
                if (d2 instanceof List<?> names && names.contains(name)) { property = name; break; }
            }
            if (property == null) continue;
            getters.add(new String[] {r.member, r.realOwner, property, f.method.name, f.method.desc});
        }
        Map<String, List<Path>> packages = new TreeMap<>();
        try (Stream<Path> s = Files.walk(srcDir)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".kt")).toList()) {
                packages.computeIfAbsent(srcDir.relativize(f.getParent()).toString().replace(java.io.File.separatorChar, '/'),
                        k -> new ArrayList<>()).add(f);
            }
        }
        List<String> tsv = new ArrayList<>();
        int files = 0;
        for (Map.Entry<String, List<Path>> e : packages.entrySet()) {
            StringBuilder text = new StringBuilder();
            for (Path f : e.getValue()) text.append(Files.readString(f));
            StringBuilder out = new StringBuilder();
            for (String[] g : getters) {
                if (!text.toString().contains("." + g[0] + "()")) continue;
                out.append("fun ").append(g[1].replace('/', '.').replace('$', '.')).append(".").append(g[0])
                        .append("() = this.").append(g[2]).append("\n");
                tsv.add(String.join("\t", e.getKey().isEmpty() ? KOTLIN_FACADE : e.getKey() + "/" + KOTLIN_FACADE, g[0], g[1], g[3], g[4]));
            }
            if (out.isEmpty()) continue;
            String pkg = e.getKey().replace('/', '.');
            Files.writeString(srcDir.resolve(e.getKey()).resolve(KOTLIN_FACADE + ".kt"), "// compile-only (tools/NameMap.java): removed after compiling\n"
                    + "@file:JvmName(\"" + KOTLIN_FACADE + "\")\n" + (pkg.isEmpty() ? "" : "package " + pkg + "\n\n") + out);
            files++;
        }
        Files.write(workDir.resolve("kotlin.tsv"), tsv);
        System.out.println("names: " + files + " Kotlin extension files, " + tsv.size() + " extensions");
        return 0;
    }

    /** Whether the class or an outer one is internal in Kotlin (@PublishedApi): Kotlin code may not name it. */
    static boolean publishedApi(ClassPath real, String name) {
        for (String n = name; n != null; n = outerOf(n)) {
            ClassNode c = real.node(n);
            if (c != null && c.invisibleAnnotations != null
                    && c.invisibleAnnotations.stream().anyMatch(a -> a.desc.equals("Lkotlin/PublishedApi;"))) return true;
        }
        return false;
    }

    /** remap: the members of the compiled Kotlin extension facades, which are deleted (they are compile-only). */
    static void kotlinMembers(Path classesDir, Path workDir, Map<String, Member> members) throws IOException {
        Path tsv = workDir.resolve("kotlin.tsv");
        if (!Files.exists(tsv)) return;
        Set<String> facades = new HashSet<>();
        for (String line : Files.readAllLines(tsv)) {
            String[] c = line.split("\t");
            Path f = classesDir.resolve(c[0] + ".class");
            if (!Files.exists(f)) continue;
            ClassNode cn = new ClassNode();
            new ClassReader(Files.readAllBytes(f)).accept(cn, ClassReader.SKIP_CODE);
            for (MethodNode m : cn.methods) {
                if (!m.name.equals(c[1]) && !m.name.startsWith(c[1] + "-")) continue;
                if (!Type.getArgumentTypes(m.desc)[0].getInternalName().equals(c[2])) continue;
                members.put(Member.key("method", c[0], m.name, m.desc), new Member(c[0], m.name, m.desc, c[2], c[3], c[4], "method"));
            }
            facades.add(c[0]);
        }
        for (String f : facades) Files.deleteIfExists(classesDir.resolve(f + ".class"));
    }

    /** A real class to be placed with extra members (and InnerClasses entries). */
    static ClassNode realCopy(byte[] realBytes) {
        ClassNode cn = new ClassNode();
        new ClassReader(realBytes).accept(cn, 0);
        if ((cn.version & 0xFFFF) < V1_8) cn.version = V1_8; // javac rejects interface bodies before 8
        return cn;
    }

    /** A stub member is as visible as the real one: protected stays protected (a Room override, say). */
    static int visibility(int realAccess) {
        return (realAccess & ACC_PROTECTED) != 0 ? ACC_PROTECTED : ACC_PUBLIC;
    }

    static ClassNode shell(String name, int access) {
        ClassNode s = new ClassNode();
        s.version = V1_8;
        s.access = access;
        s.name = name;
        s.superName = "java/lang/Object";
        return s;
    }

    /** Makes the stub s a subtype of its real class realOwner, where it can be (see the comment at the call). */
    static void extendReal(ClassNode s, String realOwner, ClassPath real, Map<String, ClassNode> augmented,
            SimpleRemapper toReal, Map<String, Member> byStubMethod, Map<String, Member> members) {
        boolean itf = (s.access & ACC_INTERFACE) != 0;
        if (!itf && !s.superName.equals(real.node(realOwner).superName)) return;
        List<ClassNode> supers = real.hierarchy(realOwner).stream().map(c -> augmented.getOrDefault(c.name, c)).toList();
        Map<MethodNode, MethodNode> overriding = new HashMap<>();
        for (MethodNode m : s.methods) {
            boolean strict = (m.access & ACC_STATIC) != 0 || !itf, ctor = m.name.equals("<init>");
            for (ClassNode c : supers) {
                for (MethodNode x : c.methods) {
                    if (!x.name.equals(m.name) || ctor) continue;
                    if (strict) {
                        // a class stub's method, or a static one, must take the real one's parameters
                        if (!paramSignature(x).equals(paramSignature(m))
                                && Type.getArgumentTypes(x.desc).length == Type.getArgumentTypes(m.desc).length) {
                            // a static one beside the real statics it would inherit makes the calls ambiguous
                            // (q8.LazyKt.lazy beside kotlin.LazyKt's), so that stub inherits none of them
                            if ((m.access & x.access & ACC_STATIC) != 0 && s.signature == null) s.superName = "java/lang/Object";
                            return;
                        }
                        continue;
                    }
                    if (params(x.desc).equals(params(m.desc)) || !params(x.desc).equals(params(toReal.mapMethodDesc(m.desc)))) continue;
                    Type[] own = Type.getArgumentTypes(m.desc), theirs = Type.getArgumentTypes(x.desc);
                    for (int i = 0; i < own.length; i++) {
                        if (!own[i].equals(theirs[i]) && (!itf || theirs[i].getSort() != Type.OBJECT
                                || real.singleAbstractMethod(theirs[i].getInternalName()) == null)) return;
                    }
                    overriding.put(m, x);
                }
            }
        }
        overriding.forEach((m, x) -> {
            Member old = byStubMethod.get(s.name + "." + m.name + m.desc);
            m.desc = params(x.desc) + Type.getReturnType(m.desc).getDescriptor();
            m.signature = null; // raw, so that a lambda may still return the dialect Unit
            if (old == null) return;
            members.remove(Member.key(old.kind, old.owner, old.name, old.desc));
            Member now = new Member(old.owner, old.name, m.desc, old.realOwner, old.realName, old.realDesc, old.kind);
            members.put(Member.key(now.kind, now.owner, now.name, now.desc), now);
        });
        if (itf) s.interfaces.add(realOwner);
        else s.superName = realOwner;
        s.signature = withRealSuper(s.signature, realOwner, itf);
        Set<String> done = new HashSet<>(), declared = new HashSet<>();
        for (MethodNode m : s.methods) declared.add(m.name + params(m.desc));
        for (ClassNode c : supers) for (MethodNode m : c.methods) if ((m.access & ACC_ABSTRACT) == 0) done.add(m.name + m.desc);
        for (ClassNode c : supers) {
            for (MethodNode m : c.methods) {
                if ((m.access & ACC_ABSTRACT) == 0 || declared.contains(m.name + params(m.desc)) || !done.add(m.name + m.desc)) continue;
                String signature = m.signature != null && signatureFits(s.signature, m.signature, m.desc) ? m.signature : null;
                s.methods.add(method(visibility(m.access), m.name, m.desc, signature, null));
            }
        }
    }

    /** A method descriptor's parameter part: "(II)". */
    static String params(String desc) { return desc.substring(0, desc.indexOf(')') + 1); }

    /** A method's type and value parameters as javac sees them: "<P0:Ljava/lang/Object;>(ITP0;)". */
    static String paramSignature(MethodNode m) { return m.signature == null ? params(m.desc) : params(m.signature); }

    /** A stub's generic signature with realOwner as its superclass, or (itf) as one more super-interface. */
    static String withRealSuper(String signature, String realOwner, boolean itf) {
        if (signature == null) return null;
        List<String> vars = new ArrayList<>();
        new SignatureReader(signature).accept(new SignatureVisitor(ASM9) {
            @Override public void visitFormalTypeParameter(String name) { vars.add(name); }
        });
        String real = "L" + realOwner + (vars.isEmpty() ? "" : "<T" + String.join(";T", vars) + ";>") + ";";
        if (itf) return signature + real;
        int superStart = signature.startsWith("<") ? typeEnd(signature, 0, '>') + 1 : 0;
        return signature.substring(0, superStart) + real + signature.substring(typeEnd(signature, superStart, ';') + 1);
    }

    /** The index of the first end character at nesting depth 0 from start ('<' and '>' nest). */
    static int typeEnd(String signature, int start, char end) {
        int depth = 0;
        for (int i = start; ; i++) {
            char c = signature.charAt(i);
            if (c == '<') depth++;
            if (c == '>') depth--;
            if (c == end && depth == 0) return i;
        }
    }

    static final String COMPOSABLE_LAMBDA = "androidx/compose/runtime/internal/ComposableLambda";

    static byte[] bytesOf(ClassPath cp, String name) {
        try {
            return cp.bytes(name);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static String outerOf(String name) {
        int i = name.lastIndexOf('$');
        return i > name.lastIndexOf('/') + 1 ? name.substring(0, i) : null;
    }

    /** A stub method: abstract, or a body that only throws (stubs are for the compilers, never run). */
    static MethodNode method(int access, String name, String desc, String signature, String[] exceptions) {
        MethodNode m = new MethodNode(access, name, desc, signature, exceptions);
        if ((access & ACC_ABSTRACT) == 0) {
            m.instructions.add(new InsnNode(ACONST_NULL));
            m.instructions.add(new InsnNode(ATHROW));
            m.maxStack = 1;
            m.maxLocals = (Type.getArgumentsAndReturnSizes(desc) >> 2) - ((access & ACC_STATIC) != 0 ? 1 : 0);
        }
        return m;
    }

    // ---------------------------------------------------------------- remap

    static int remap(Path tablePath, Path classesDir, Path workDir, Path libsDir, String classpath) throws IOException {
        undo(classesDir, workDir);
        Table table = new Table(tablePath);
        Map<String, Member> members = new HashMap<>();
        for (String line : Files.readAllLines(workDir.resolve("members.tsv"))) {
            String[] c = line.split("\t");
            if (c.length == 7) members.put(Member.key(c[6], c[0], c[1], c[2]), new Member(c[0], c[1], c[2], c[3], c[4], c[5], c[6]));
        }

        kotlinMembers(classesDir, workDir, members);

        // Library classes were unzipped into classesDir; every other class file there is the project's.
        Set<String> library = new HashSet<>();
        if (Files.isDirectory(libsDir)) {
            try (Stream<Path> s = Files.walk(libsDir)) {
                for (Path jar : s.filter(p -> p.toString().endsWith(".jar")).toList()) {
                    try (JarFile jf = new JarFile(jar.toFile())) {
                        jf.stream().map(JarEntry::getName).filter(n -> n.endsWith(".class"))
                                .forEach(n -> library.add(n.substring(0, n.length() - 6)));
                    }
                }
            }
        }
        Map<String, byte[]> project = new TreeMap<>();
        try (Stream<Path> s = Files.walk(classesDir)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".class")).toList()) {
                String rel = classesDir.relativize(f).toString().replace(java.io.File.separatorChar, '/');
                String name = rel.substring(0, rel.length() - 6);
                if (!library.contains(name) && !name.startsWith("META-INF/") && !name.endsWith("module-info")) {
                    project.put(name, Files.readAllBytes(f));
                }
            }
        }

        // Supertypes are looked up as compiled (all project classes are read before any is rewritten),
        // with the dialect stubs kept in workDir/stubs.
        List<Path> before = new ArrayList<>(List.of(workDir.resolve("stubs"), classesDir));
        before.addAll(paths(classpath));
        Names names = new Names(table.classMap, members, new ClassPath(before), project.keySet());
        names.view.memory.putAll(project);
        Map<String, byte[]> result = new TreeMap<>(project);
        int classes = 0;
        Set<String> problems = new TreeSet<>();
        for (Map.Entry<String, byte[]> e : project.entrySet()) {
            names.changed = false;
            ClassNode cn = new ClassNode();
            new ClassReader(e.getValue()).accept(new ProjectRemapper(cn, names), 0);
            if (!names.changed) continue;
            dropBridges(cn, problems);
            ClassWriter cw = new ClassWriter(0);
            cn.accept(cw);
            Files.write(classesDir.resolve(e.getKey() + ".class"), cw.toByteArray());
            result.put(e.getKey(), cw.toByteArray());
            classes++;
        }

        List<Path> after = new ArrayList<>(List.of(classesDir));
        after.addAll(paths(classpath));
        ClassPath real = new ClassPath(after);
        real.memory.putAll(result);
        for (Map.Entry<String, byte[]> e : result.entrySet()) new LinkCheck(real, e.getKey(), problems).check(e.getValue());
        problems.forEach(p -> System.err.println("names: link error: " + p));
        System.out.println("names: " + classes + " classes rewritten, " + names.refs + " references rewritten, link check "
                + (problems.isEmpty() ? "ok" : "FAILED (" + problems.size() + " problems)"));
        return problems.isEmpty() ? 0 : 1;
    }

    /**
     * An overload that takes another method's parameters under their dialect names (a bridge that lets
     * callers of other dialects compile, fdButton(NoArgAction, ...) beside fdButton(Function0, ...)) is
     * that method after the rewrite: it is dropped, as it now calls only itself. Any other method that
     * stands twice is a problem.
     */
    static void dropBridges(ClassNode cn, Set<String> problems) {
        Map<String, List<MethodNode>> byKey = new HashMap<>();
        for (MethodNode m : cn.methods) byKey.computeIfAbsent(m.name + m.desc, k -> new ArrayList<>()).add(m);
        for (List<MethodNode> same : byKey.values()) {
            if (same.size() < 2) continue;
            List<MethodNode> bridges = same.stream().filter(m -> StreamSupport.stream(m.instructions.spliterator(), false)
                    .anyMatch(i -> i instanceof MethodInsnNode c && c.owner.equals(cn.name) && c.name.equals(m.name)
                            && c.desc.equals(m.desc))).toList();
            if (bridges.size() == same.size() - 1) cn.methods.removeAll(bridges);
            else problems.add(cn.name + ": method " + same.get(0).name + same.get(0).desc + " stands twice after the rewrite");
        }
    }

    /** Maps dialect class names to real ones, and dialect members (also inherited ones) to real members. */
    static final class Names extends Remapper {
        final Map<String, String> classMap;
        final Map<String, Member> members;
        final ClassPath view;
        final Set<String> project;
        final Map<String, Optional<Member>> cache = new HashMap<>();
        boolean changed;
        int refs;

        Names(Map<String, String> classMap, Map<String, Member> members, ClassPath view, Set<String> project) {
            this.classMap = classMap; this.members = members; this.view = view; this.project = project;
        }

        @Override public String map(String name) {
            String real = classMap.get(name);
            changed |= real != null;
            return real != null ? real : name;
        }

        // Used for declarations: a project method overriding a dialect method gets the real name.
        @Override public String mapMethodName(String owner, String name, String desc) { return realName("method", owner, name, desc); }

        @Override public String mapFieldName(String owner, String name, String desc) { return realName("field", owner, name, desc); }

        String realName(String kind, String owner, String name, String desc) {
            Member m = resolve(kind, owner, name, desc);
            changed |= m != null;
            return m != null ? m.realName : name;
        }

        @Override public Object mapValue(Object value) {
            Member m = value instanceof Handle h
                    ? resolve(h.getTag() <= H_PUTSTATIC ? "field" : "method", h.getOwner(), h.getName(), h.getDesc()) : null;
            if (m == null) return super.mapValue(value);
            Handle h = (Handle) value;
            changed = true;
            refs++;
            boolean itf = view.isInterface(m.realOwner);
            int tag = h.getTag() == H_INVOKEVIRTUAL && itf ? H_INVOKEINTERFACE : h.getTag() == H_INVOKEINTERFACE && !itf ? H_INVOKEVIRTUAL : h.getTag();
            return new Handle(tag, m.realOwner, m.realName, m.realDesc, itf);
        }

        /**
         * The stub member that (owner, name, desc) refers to: declared by owner or inherited from a supertype,
         * unless a project class on the way declares its own static/private method or field of that name.
         */
        Member resolve(String kind, String owner, String name, String desc) {
            if (owner.startsWith("[")) return null;
            if (name.equals("<init>") || name.equals("<clinit>")) return members.get(Member.key(kind, owner, name, desc));
            return cache.computeIfAbsent(Member.key(kind, owner, name, desc), k -> {
                Deque<String> todo = new ArrayDeque<>(List.of(owner));
                Set<String> seen = new HashSet<>();
                while (!todo.isEmpty()) {
                    String t = todo.poll();
                    Member m = members.get(Member.key(kind, t, name, desc));
                    if (m != null) return Optional.of(m);
                    ClassNode n = seen.add(t) ? view.node(t) : null;
                    if (n == null) continue;
                    if (project.contains(t) && (kind.equals("field")
                            ? n.fields.stream().anyMatch(f -> f.name.equals(name) && f.desc.equals(desc))
                            : n.methods.stream().anyMatch(f -> f.name.equals(name) && f.desc.equals(desc)
                                    && (f.access & (ACC_STATIC | ACC_PRIVATE)) != 0))) {
                        return Optional.empty();
                    }
                    if (n.superName != null) todo.add(n.superName);
                    todo.addAll(n.interfaces);
                }
                return Optional.empty();
            }).orElse(null);
        }
    }

    /** ClassRemapper that also swaps whole member references (owner, name and descriptor) for the real ones. */
    static final class ProjectRemapper extends ClassRemapper {
        final Names names;

        ProjectRemapper(ClassVisitor cv, Names names) {
            super(ASM9, cv, names);
            this.names = names;
        }

        /** The methods written so far, by real name and descriptor. */
        final Set<String> declared = new HashSet<>();

        // A bridge that javac made from a dialect return type to its real one (an override narrowing
        // Fragment.i() to Z_2.c_2) is the same method once both are renamed: it is dropped.
        @Override public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
            String real = names.mapMethodName(className, name, desc) + names.mapMethodDesc(desc);
            if (!declared.add(real) && (access & ACC_BRIDGE) != 0) return null;
            return super.visitMethod(access, name, desc, signature, exceptions);
        }

        @Override public void visitInnerClass(String name, String outer, String inner, int access) {
            String real = names.mapType(name), realOuter = outerOf(real);
            if (real.equals(name)) {
                super.visitInnerClass(name, outer, inner, access);
            } else if (realOuter != null) { // (a real top-level class gets no entry)
                ClassNode rc = names.view.node(real);
                for (InnerClassNode ic : rc == null ? List.<InnerClassNode>of() : rc.innerClasses) if (ic.name.equals(real)) access = ic.access;
                cv.visitInnerClass(real, outer == null ? null : realOuter, inner == null ? null : real.substring(realOuter.length() + 1), access);
            }
        }

        @Override protected MethodVisitor createMethodRemapper(MethodVisitor mv) {
            return new MethodRemapper(ASM9, mv, names) {
                @Override public void visitMethodInsn(int op, String owner, String name, String desc, boolean itf) {
                    Member m = names.resolve("method", owner, name, desc);
                    if (m == null) {
                        super.visitMethodInsn(op, owner, name, desc, itf);
                    } else if (names.project.contains(owner)) { // inherited by a project class: it stays the owner
                        count();
                        mv.visitMethodInsn(op, owner, m.realName, m.realDesc, itf);
                    } else {
                        count();
                        boolean realItf = names.view.isInterface(m.realOwner);
                        // a Kotlin extension's static call (receiver first) of a real instance member
                        if (op == INVOKESTATIC && m.owner.endsWith(KOTLIN_FACADE) && Type.getArgumentTypes(desc).length == Type.getArgumentTypes(m.realDesc).length + 1) op = INVOKEVIRTUAL;
                        op = op == INVOKEVIRTUAL && realItf ? INVOKEINTERFACE : op == INVOKEINTERFACE && !realItf ? INVOKEVIRTUAL : op;
                        mv.visitMethodInsn(op, m.realOwner, m.realName, m.realDesc, realItf);
                    }
                }

                @Override public void visitFieldInsn(int op, String owner, String name, String desc) {
                    Member m = names.resolve("field", owner, name, desc);
                    if (m == null) {
                        super.visitFieldInsn(op, owner, name, desc);
                    } else {
                        count();
                        mv.visitFieldInsn(op, names.project.contains(owner) ? owner : m.realOwner, m.realName, m.realDesc);
                    }
                }

                // A Java lambda implementing a dialect interface must implement the real method name.
                @Override public void visitInvokeDynamicInsn(String name, String desc, Handle bsm, Object... args) {
                    Type ret = Type.getReturnType(desc);
                    if (bsm.getOwner().equals("java/lang/invoke/LambdaMetafactory") && ret.getSort() == Type.OBJECT
                            && args.length > 0 && args[0] instanceof Type sam) {
                        Member m = names.resolve("method", ret.getInternalName(), name, sam.getDescriptor());
                        if (m != null) {
                            count();
                            name = m.realName;
                        }
                    }
                    super.visitInvokeDynamicInsn(name, desc, bsm, args);
                }

                void count() {
                    names.changed = true;
                    names.refs++;
                }
            };
        }
    }

    // ---------------------------------------------------------------- link check

    /** Checks that every class, method and field a project class refers to exists in the real classes. */
    record LinkCheck(ClassPath real, String where, Set<String> problems) {
        void check(byte[] bytes) {
            ClassNode n = new ClassNode();
            new ClassReader(bytes).accept(n, ClassReader.SKIP_DEBUG);
            if (n.superName != null) needClass(n.superName);
            n.interfaces.forEach(this::needClass);
            for (FieldNode f : n.fields) needType(Type.getType(f.desc));
            for (MethodNode m : n.methods) {
                needType(Type.getMethodType(m.desc));
                m.exceptions.forEach(this::needClass);
                for (TryCatchBlockNode t : m.tryCatchBlocks) if (t.type != null) needClass(t.type);
                for (AbstractInsnNode i : m.instructions) {
                    if (i instanceof FieldInsnNode f) field(f.owner, f.name, f.desc, f.getOpcode() == GETSTATIC || f.getOpcode() == PUTSTATIC);
                    else if (i instanceof MethodInsnNode mi) method(mi.getOpcode(), mi.owner, mi.name, mi.desc, mi.itf);
                    else if (i instanceof TypeInsnNode t) needType(Type.getObjectType(t.desc));
                    else if (i instanceof MultiANewArrayInsnNode t) needType(Type.getType(t.desc));
                    else if (i instanceof LdcInsnNode l) constant(l.cst);
                    else if (i instanceof InvokeDynamicInsnNode d) {
                        needType(Type.getMethodType(d.desc));
                        constant(d.bsm);
                        for (Object a : d.bsmArgs) constant(a);
                    }
                }
            }
        }

        void constant(Object c) {
            if (c instanceof Type t) needType(t);
            if (!(c instanceof Handle h)) return;
            int tag = h.getTag();
            if (tag <= H_PUTSTATIC) field(h.getOwner(), h.getName(), h.getDesc(), tag == H_GETSTATIC || tag == H_PUTSTATIC);
            else method(tag == H_INVOKESTATIC ? INVOKESTATIC : tag == H_INVOKEINTERFACE ? INVOKEINTERFACE
                    : tag == H_INVOKEVIRTUAL ? INVOKEVIRTUAL : INVOKESPECIAL, h.getOwner(), h.getName(), h.getDesc(), h.isInterface());
        }

        boolean needClass(String name) {
            if (name.startsWith("[")) return needType(Type.getType(name));
            if (real.node(name) != null) return true;
            problems.add(where + ": class " + name + " not found");
            return false;
        }

        boolean needType(Type t) {
            if (t.getSort() == Type.METHOD) {
                boolean ok = needType(t.getReturnType());
                for (Type a : t.getArgumentTypes()) ok &= needType(a);
                return ok;
            }
            if (t.getSort() == Type.ARRAY) return needType(t.getElementType());
            return t.getSort() != Type.OBJECT || needClass(t.getInternalName());
        }

        void field(String owner, String name, String desc, boolean isStatic) {
            needType(Type.getType(desc));
            if (owner.startsWith("[") || !needClass(owner)) return;
            for (ClassNode c : real.hierarchy(owner)) {
                for (FieldNode f : c.fields) {
                    if (!f.name.equals(name) || !f.desc.equals(desc)) continue;
                    if (((f.access & ACC_STATIC) != 0) != isStatic) problems.add(where + ": field " + owner + "." + name + " static mismatch");
                    return;
                }
            }
            problems.add(where + ": field " + owner + "." + name + " " + desc + " not found");
        }

        void method(int op, String owner, String name, String desc, boolean itf) {
            needType(Type.getMethodType(desc));
            if (owner.startsWith("[") || !needClass(owner)) return;
            String what = owner + "." + name + desc;
            boolean ownerItf = real.isInterface(owner);
            if (itf != ownerItf || (op == INVOKEINTERFACE) != (ownerItf && op != INVOKESTATIC && op != INVOKESPECIAL)) {
                problems.add(where + ": " + what + " called as " + (itf ? "interface" : "class") + " member");
            }
            List<ClassNode> chain = new ArrayList<>(real.hierarchy(owner));
            if (ownerItf) chain.addAll(real.hierarchy("java/lang/Object"));
            for (ClassNode c : chain) {
                for (MethodNode m : c.methods) {
                    boolean polymorphic = (c.name.equals("java/lang/invoke/MethodHandle") || c.name.equals("java/lang/invoke/VarHandle"))
                            && (m.access & (ACC_NATIVE | ACC_VARARGS)) == (ACC_NATIVE | ACC_VARARGS);
                    if (!m.name.equals(name) || !(m.desc.equals(desc) || polymorphic)) continue;
                    if (((m.access & ACC_STATIC) != 0) != (op == INVOKESTATIC)) problems.add(where + ": " + what + " static mismatch");
                    return;
                }
            }
            problems.add(where + ": method " + what + " not found");
        }
    }
}
