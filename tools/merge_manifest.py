"""Copies the app's manifest and adds the libraries' Firebase component registrars to it.

  merge_manifest.py APP_MANIFEST OUT LIB_MANIFEST...

Firebase finds its components only through meta-data on ComponentDiscoveryService, which lives in the AAR
manifests; no other library entry is merged.
"""
import re, sys

app, out, libs = sys.argv[1], sys.argv[2], sys.argv[3:]
regs = []
for lib in libs:
    t = open(lib, encoding='utf-8').read()
    for m in re.finditer(r'<meta-data\s+android:name="(com\.google\.firebase\.components:[^"]+)"\s+android:value="([^"]+)"', t):
        if m.group(1) not in [r[0] for r in regs]:
            regs.append((m.group(1), m.group(2)))
t = open(app, encoding='utf-8').read()
if regs:
    svc = ('\n        <service android:name="com.google.firebase.components.ComponentDiscoveryService" android:exported="false">\n'
           + ''.join('            <meta-data android:name="%s" android:value="%s"/>\n' % r for r in regs)
           + '        </service>\n    </application>')
    t = t.replace('</application>', svc, 1)
open(out, 'w', encoding='utf-8').write(t)
