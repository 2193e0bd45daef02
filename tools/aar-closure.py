#!/usr/bin/env python3
"""Flatten AndroidX/Material dependencies the way Gradle would (highest version wins),
because Maven cannot resolve their POMs transitively (exact ranges like [1.2.1], AAR deps
declared without <type>aar</type>, KMP root artifacts that only redirect to *-android/*-jvm).

usage: tools/aar-closure.py [--xml] [--pin G:A:V | --pin G:*:V ...] G:A:V [G:A:V ...] > deps.txt
--xml prints ready <dependency> elements (type aar where needed, *:* exclusion) instead of G:A:V:type.
--pin forces a version (like dependencyManagement), e.g. --pin 'androidx.lifecycle:*:2.8.7'
when the mirror lacks a module at the version Gradle would pick.
Prints one "G:A:V:type" per line (type aar or jar); paste them into pom.xml with a
*:* exclusion each.  POMs missing from ~/.m2 are fetched with an ordinary mvn call.
Skips org.jetbrains.kotlin:* (the pom pins kotlin-stdlib) and test/provided/optional deps.
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
from collections import defaultdict

REPO = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"
SKIP_GROUPS = {"org.jetbrains.kotlin"}
PINS = {}
XML = False

def pinned(g, a, v):
    return PINS.get((g, a)) or PINS.get((g, "*")) or v

def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        out.append((0, int(p), "") if p.isdigit() else (-1, 0, p))  # 1.0-rc01 < 1.0
    return out

def pom_path(g, a, v):
    return os.path.join(REPO, g.replace(".", "/"), a, v, f"{a}-{v}.pom")

def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs:
        return
    d = tempfile.mkdtemp()
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type></dependency>" for g, a, v in gavs)
    open(os.path.join(d, "pom.xml"), "w").write(
        '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
        f'<groupId>x</groupId><artifactId>closure</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
    subprocess.run(["mvn", "-q", "dependency:resolve", "-DexcludeTransitive=true", "-DfailOnMissing=false"],
                   cwd=d, stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    for x in gavs:
        if not os.path.exists(pom_path(*x)):  # retry one by one: a batch stops at the first missing pom
            subprocess.run(["mvn", "-q", "dependency:get", f"-Dartifact={x[0]}:{x[1]}:{x[2]}:pom", "-Dtransitive=false"],
                           cwd=d, stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)

_cache = {}
def read_pom(g, a, v):
    key = (g, a, v)
    if key in _cache:
        return _cache[key]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        _cache[key] = None
        return None
    root = ET.parse(p).getroot()
    def t(el, name):
        x = el.find(NS + name)
        return x.text.strip() if x is not None and x.text else None
    packaging = t(root, "packaging") or "jar"
    deps, mgmt = [], []
    dl = root.find(NS + "dependencies")
    for d in (dl if dl is not None else []):
        scope = t(d, "scope") or "compile"
        if scope in ("test", "provided", "system") or t(d, "optional") == "true":
            continue
        deps.append((t(d, "groupId"), t(d, "artifactId"), t(d, "version")))
    dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
    for d in (dm if dm is not None else []):
        mgmt.append((t(d, "groupId"), t(d, "artifactId"), t(d, "version")))
    info = {"packaging": packaging, "deps": deps, "mgmt": mgmt}
    # KMP root artifact: only redirects to <a>-android / <a>-jvm
    info["redirect"] = any(dg == g and da in (a + "-android", a + "-jvm") for dg, da, _ in deps)
    _cache[key] = info
    return info

def clean(v):
    if v is None:
        return None
    m = re.fullmatch(r"\[([^,\]]+)(,\s*\1)?\]", v)
    return m.group(1) if m else v

def main(roots):
    roots = [tuple(r.split(":")[:3]) for r in roots]
    chosen = {}
    for g, a, v in roots:
        chosen[(g, a)] = pinned(g, a, v)
    while True:
        requests = defaultdict(set)
        constraints = defaultdict(set)
        seen, frontier = set(), [(g, a) for g, a, _ in roots]
        while frontier:
            fetch([(g, a, chosen[(g, a)]) for g, a in frontier])
            nxt = []
            for ga in frontier:
                if ga in seen:
                    continue
                seen.add(ga)
                info = read_pom(ga[0], ga[1], chosen[ga])
                if info is None:
                    print(f"# MISSING POM {ga[0]}:{ga[1]}:{chosen[ga]}", file=sys.stderr)
                    continue
                for mg, ma, mv in info["mgmt"]:
                    if mv:
                        constraints[(mg, ma)].add(clean(mv))
                for dg, da, dv in info["deps"]:
                    if dg in SKIP_GROUPS or dv is None:
                        continue
                    dv = pinned(dg, da, clean(dv))
                    requests[(dg, da)].add(dv)
                    if (dg, da) not in chosen or vkey(dv) > vkey(chosen[(dg, da)]):
                        chosen[(dg, da)] = dv
                    if (dg, da) not in seen:
                        nxt.append((dg, da))
            frontier = nxt
        changed = False
        for ga in seen:
            for cv in constraints.get(ga, ()):
                if pinned(ga[0], ga[1], None):
                    continue
                if vkey(cv) > vkey(chosen[ga]):
                    chosen[ga] = cv
                    changed = True
        if not changed:
            break
    out = []
    for ga in sorted(seen):
        v = chosen[ga]
        info = read_pom(ga[0], ga[1], v)
        if info is None:
            out.append(f"{ga[0]}:{ga[1]}:{v}:MISSING")
            continue
        if info["redirect"] or info["packaging"] == "pom":
            continue
        typ = "aar" if info["packaging"] == "aar" else "jar"
        out.append(f"{ga[0]}:{ga[1]}:{v}:{typ}")
    if XML:
        for line in out:
            g, a, v, t = line.split(":")
            typ = "<type>aar</type>" if t == "aar" else ""
            print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}"
                  "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    else:
        print("\n".join(out))

if __name__ == "__main__":
    args, roots = sys.argv[1:], []
    while args:
        x = args.pop(0)
        if x == "--xml":
            XML = True
        elif x == "--pin":
            g, a, v = args.pop(0).split(":")
            PINS[(g, a)] = v
        else:
            roots.append(x)
    main(roots)
