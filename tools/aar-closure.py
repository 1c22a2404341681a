#!/usr/bin/env python3
"""Print the flat dependency closure of some Android/Maven roots, Gradle-style (highest version wins,
pom dependencyManagement entries act as constraints), as lines "group artifact version type".

usage: tools/aar-closure.py roots.txt      (roots.txt: lines "group artifact version")
POMs are fetched with Maven itself (a throw-away pom with type=pom dependencies, ~/.m2 as cache).
KMP root artifacts (X when X-android or X-jvm is also present) and pom-only artifacts are dropped:
their .aar holds only a manifest, their .jar only Kotlin metadata.
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'

def pom_path(g, a, v):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"

def newest(vs):
    def key(v):
        nums = [int(x) for x in re.findall(r'\d+', v.split('-')[0])]
        return (nums, '-' not in v)          # a release beats its pre-releases
    return max(vs, key=key)

def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs:
        return
    d = tempfile.mkdtemp()
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                   f'</exclusion></exclusions></dependency>' for g, a, v in gavs)
    with open(d + '/pom.xml', 'w') as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                f'<groupId>x</groupId><artifactId>fetch</artifactId><version>1</version><dependencies>{deps}'
                '</dependencies></project>')
    subprocess.run(['mvn', '-B', '-q', '-fae', 'dependency:resolve'], cwd=d, capture_output=True)
    for g, a, v in gavs:
        if not os.path.exists(pom_path(g, a, v)):
            print(f'# NOT SERVED: {g}:{a}:{v}', file=sys.stderr)

cache = {}
def parse(g, a, v):
    if (g, a, v) in cache:
        return cache[(g, a, v)]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        cache[(g, a, v)] = None
        return None
    root = ET.parse(p).getroot()
    props = {c.tag.replace(NS, ''): (c.text or '').strip()
             for pe in root.findall(NS + 'properties') for c in pe}
    props['project.version'] = v
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), (s or '').strip())
    clean = lambda s: sub(s).strip('[]() ').split(',')[0]
    mgmt = {}
    for dm in root.findall(NS + 'dependencyManagement'):
        for d in dm.iter(NS + 'dependency'):
            if d.findtext(NS + 'version'):
                mgmt[(sub(d.findtext(NS + 'groupId')), sub(d.findtext(NS + 'artifactId')))] = clean(d.findtext(NS + 'version'))
    deps = []
    for ds in root.findall(NS + 'dependencies'):
        for d in ds.findall(NS + 'dependency'):
            scope = d.findtext(NS + 'scope') or 'compile'
            if scope in ('test', 'provided', 'system') or (d.findtext(NS + 'optional') or '').strip() == 'true':
                continue
            dg, da = sub(d.findtext(NS + 'groupId')), sub(d.findtext(NS + 'artifactId'))
            dv = clean(d.findtext(NS + 'version')) if d.findtext(NS + 'version') else mgmt.get((dg, da))
            if dv:
                deps.append((dg, da, dv))
    cache[(g, a, v)] = (root.findtext(NS + 'packaging') or 'jar', deps, mgmt)
    return cache[(g, a, v)]

def main():
    roots = [tuple(l.split()[:3]) for l in open(sys.argv[1]) if l.strip() and not l.startswith('#')]
    requested, constraints, seen = {}, {}, set()
    frontier = list(roots)
    while frontier:                                   # collect every version anybody asks for
        fetch([x for x in frontier if x not in seen])
        nxt = []
        for gav in frontier:
            if gav in seen:
                continue
            seen.add(gav)
            requested.setdefault(gav[:2], set()).add(gav[2])
            r = parse(*gav)
            if r is None:
                continue
            for ga, cv in r[2].items():
                constraints.setdefault(ga, set()).add(cv)
            nxt += [d for d in r[1] if d not in seen]
        for ga, vs in requested.items():              # constraints (e.g. lifecycle aligns all its modules)
            best = newest(vs | constraints.get(ga, set()))
            if (ga[0], ga[1], best) not in seen:
                nxt.append((ga[0], ga[1], best))
        frontier = nxt
    selected = {ga: newest(vs | constraints.get(ga, set())) for ga, vs in requested.items()}
    # walk again from the roots with the selected versions only
    used, stack = set(), [r[:2] for r in roots]
    while stack:
        ga = stack.pop()
        if ga in used:
            continue
        used.add(ga)
        r = parse(ga[0], ga[1], selected[ga])
        if r:
            stack += [d[:2] for d in r[1]]
    for g, a in sorted(used):
        r = parse(g, a, selected[(g, a)])
        pk = r[0] if r else '?'
        if pk == 'pom' or (g, a + '-android') in used or (g, a + '-jvm') in used:
            continue                                  # KMP root / pom-only: the -android/-jvm one has the classes
        print(g, a, selected[(g, a)], 'aar' if pk == 'aar' else 'jar')

main()
