"""Rewrites Android library res for Debian's aapt v1, which rejects some aapt2-only forms.

  aar_res_filter.py OUT RES...        copies each RES (an AAR's res dir) to OUT/<aar>/res, rewritten
  aar_res_filter.py --ids-only OUT RES   writes OUT/res/values/ids.xml declaring every @id/x that RES uses
  aar_res_filter.py --restore OUT R_DIR  puts the framework attrs that aapt's API-29 framework lacks back into the
                                         styleables of every R.java under R_DIR (they were taken out for aapt)

Rewrites: <id name=x/> -> <item type="id">; <macro> removed and @macro/ uses inlined; repeated <attr> in a
declare-styleable dropped; format on android: attrs dropped; every @id/x declared up front; percent dimens as fractions.
Debian's aapt links against the API-29 framework-res.apk: res dirs for API 30 and up are dropped, and the newer
framework attrs (NEWER) are taken out of the styleables for aapt, then put back into R with their real ids, which
androidx.core reads at run time (e.g. ColorStateListItem_android_lStar).
"""
import os, re, shutil, sys

ID_USE = re.compile(r'"@id/([A-Za-z0-9_.]+)"')
MAX_API = 29
NEWER = {'lStar': 0x0101064e}
TAKEN_OUT = 'taken_out.txt'


def ids_file(ids, out_values):
    os.makedirs(out_values, exist_ok=True)
    with open(os.path.join(out_values, 'zz_filter_ids.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for i in sorted(ids):
            f.write('  <item type="id" name="%s"/>\n' % i)
        f.write('</resources>\n')


def xml_files(res):
    for root, _, files in os.walk(res):
        for n in files:
            if n.endswith('.xml'):
                yield os.path.join(root, n)


def used_ids(res):
    ids = set()
    for p in xml_files(res):
        ids.update(ID_USE.findall(open(p, encoding='utf-8').read()))
    return ids


def fix_styleables(text):
    def one(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr\b[^>]*name="([^"]+)"', line)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', one, text, flags=re.S)


def restore(out, r_dir):
    taken = [l.split() for l in open(os.path.join(out, TAKEN_OUT)) if l.strip()]
    for root, _, files in os.walk(r_dir):
        if 'R.java' not in files:
            continue
        p = os.path.join(root, 'R.java')
        t = o = open(p, encoding='utf-8').read()
        for styleable, attr in taken:
            m = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % styleable, t)
            if not m or re.search(r'int %s_android_%s = ' % (styleable, attr), t):
                continue
            old = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
            new = sorted(old + [NEWER[attr]])
            t = t[:m.start(1)] + ', '.join('0x%08x' % x for x in new) + t[m.end(1):]
            t = re.sub(r'(public static final int %s_\w+ = )(\d+);' % styleable,
                       lambda f: f.group(1) + str(new.index(old[int(f.group(2))])) + ';', t)
            t = t.replace('public static final int[] %s = {' % styleable, 'public static final int %s_android_%s = %d;\n        public static final int[] %s = {'
                          % (styleable, attr, new.index(NEWER[attr]), styleable), 1)
        if t != o:
            open(p, 'w', encoding='utf-8').write(t)


def main(argv):
    if argv[0] == '--restore':
        restore(argv[1], argv[2])
        return
    if argv[0] == '--ids-only':
        out, res = argv[1], argv[2]
        ids_file(used_ids(res) if os.path.isdir(res) else set(), os.path.join(out, 'res', 'values'))
        return
    out, dirs = argv[0], argv[1:]
    shutil.rmtree(out, ignore_errors=True)
    taken = []
    macros = {}
    for res in dirs:
        for p in xml_files(res):
            for k, v in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', open(p, encoding='utf-8').read(), re.S):
                macros[k] = v.strip()

    def macro(v, depth=0):
        m = re.fullmatch(r'@macro/(.+)', v)
        return macro(macros.get(m.group(1), v), depth + 1) if m and depth < 20 else v

    for res in dirs:
        if not os.path.isdir(res):
            continue
        name = os.path.basename(os.path.dirname(res.rstrip('/')))
        dst = os.path.join(out, name, 'res')
        shutil.copytree(res, dst, ignore=lambda d, names: [n for n in names if d == res and re.search(r'-v(\d+)$', n)
                                                           and int(re.search(r'-v(\d+)$', n).group(1)) > MAX_API])
        for p in xml_files(dst):
            t = open(p, encoding='utf-8').read()
            o = t
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', t, flags=re.S)
            t = re.sub(r'@macro/[A-Za-z0-9_.]+', lambda m: macro(m.group(0)), t)
            t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
            t = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', t)
            t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                       r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
            if '<declare-styleable' in t:
                t = fix_styleables(t)
                for attr in NEWER:
                    for st in re.findall(r'<declare-styleable name="([^"]+)">(?:(?!</declare-styleable>).)*?<attr name="android:%s"\s*/>' % attr, t, re.S):
                        taken.append((st, attr))
                    t = re.sub(r'\s*<attr name="android:%s"\s*/>' % attr, '', t)
            for attr in NEWER:
                t = re.sub(r'\s+android:%s="[^"]*"' % attr, '', t)
            if t != o:
                open(p, 'w', encoding='utf-8').write(t)
        ids_file(used_ids(dst), os.path.join(dst, 'values'))
    with open(os.path.join(out, TAKEN_OUT), 'w') as f:
        f.writelines('%s %s\n' % st for st in sorted(set(taken)))


if __name__ == '__main__':
    main(sys.argv[1:])
